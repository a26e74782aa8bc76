/*
 * Shows a read-only, three-column currency breakdown of one Competitor: what was paid in, how that
 * splits into pool and fees, and a net block with winnings, paid and due amounts. The constructor
 * builds the rows in display order, registers the panel as a property-change listener on the
 * Competitor, and loads every field from its matching getter. Later, propertyChange refreshes
 * single fields when the Competitor reports a property whose name matches an entry of labelTexts.
 * Caption text, property names, the font family and the tooltips are all built during class
 * initialization by passing literals through scrambleChars and then unscrambleString. A shared
 * PanelCounter.count is raised by one for each panel built while Settings.active is set, and its
 * value decides whether propertyChange stops at its first match.
 */
package com.sysaria.tournamentManager.payout2;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import com.sysaria.layout.GridLayoutManager;
import com.sysaria.layout.RowLayout;
import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.selection.Selectable;

/**
 * This class displays a read-only breakdown of currency amounts from a Competitor.
 */
public class PayoutPanel extends JPanel implements PropertyChangeListener
{
	public static final long serialVersionUID = 1L;

	/**
	 * The Competitor that powers this panel.
	 */
	public Competitor model;

    private boolean enabled;

	/**
	 * Caption fonts, all in the family held by labelTexts[44]: plain 12 for single items, bold 14
	 * for section titles, bold 12 for group headings and italic 12 for subtotals and totals; they
	 * are assigned in the static block at the end of the class.
	 */
	private static final Font plainFont;
	private static final Font titleFont;
	private static final Font boldFont;
	private static final Font italicFont;

	/**
	 * One default-locale currency format object is passed to every value field, so all amounts
	 * render with the same symbol and grouping; changing it here changes every field at once.
	 */
	private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
	/**
	 * Each value field is filled in the constructor and refreshed by its own branch in
	 * propertyChange, so adding an amount means adding a field, a layout row, an initial setValue
	 * and a propertyChange branch.
	 */
	private JFormattedTextField buyInField;
	private JFormattedTextField buyInSubtotalField;
	private JFormattedTextField rebuysField;
	private JFormattedTextField addOnsField;
	private JFormattedTextField rebuysAndAddOnsField;
	private JFormattedTextField paidInField;
	private JFormattedTextField buyInPoolField;
	private JFormattedTextField rebuysPoolField;
	private JFormattedTextField addOnsPoolField;
	private JFormattedTextField poolField;
	private JFormattedTextField buyInFeeField;
	private JFormattedTextField rebuysAndAddOnsFeeField;
	private JFormattedTextField feesField;
	private JFormattedTextField poolAndFeesField;
	private JFormattedTextField winningsField;
	private JFormattedTextField paidAndDueField;
	private JFormattedTextField paidField;
	private JFormattedTextField dueField;
	private JFormattedTextField netField;

	/**
	 * Indent step in pixels: group headings, subtotals and the winnings row get one step (15),
	 * single items two steps (30), and the three top-level totals none.
	 */
	private static final int labelGap = 15;

	/**
	 * A caption and its value field share one tip, and section and group headings reuse the tip of
	 * the total below them.
	 */
	private static String buyInTip = unscrambleString(scrambleChars(""));
	private static String paidInTip = unscrambleString(scrambleChars(""));
	private static String buyInSubtotalTip = unscrambleString(scrambleChars(""));
	private static String rebuysTip = unscrambleString(scrambleChars(""));
	private static String addOnsTip = unscrambleString(scrambleChars(""));
	private static String rebuysAndAddOnsTip = unscrambleString(scrambleChars(""));
	private static String buyInPoolTip = unscrambleString(scrambleChars(""));
	private static String rebuysPoolTip = unscrambleString(scrambleChars(""));
	private static String addOnsPoolTip = unscrambleString(scrambleChars(""));
	private static String poolTip = unscrambleString(scrambleChars(""));
	private static String buyInFeeTip = unscrambleString(scrambleChars(""));
	private static String rebuysAndAddOnsFeeTip = unscrambleString(scrambleChars(""));
	private static String feesTip = unscrambleString(scrambleChars(""));
	private static String poolAndFeesTip = unscrambleString(scrambleChars(""));
	private static String winningsTip = unscrambleString(scrambleChars(""));
	private static String paidAndDueTip = unscrambleString(scrambleChars(""));
	private static String paidTip = unscrambleString(scrambleChars(""));
	private static String dueTip = unscrambleString(scrambleChars(""));
	private static String netTip = unscrambleString(scrambleChars(""));

	/**
	 * Create a Competitor panel for the given Competitor
	 *
	 * @param com the model we're bound to
	 * @param choose the chooser (not used by this panel)
	 * @param e the initial flag value
	 */
	public PayoutPanel(Competitor com, Selectable choose, boolean e)
	{
        // The shared count is read before any work and written back plus one at the end, so a
        // change to PanelCounter.count made while this constructor runs is overwritten.
        int counter = PanelCounter.count;

        model = com;
		// Registration happens here, and detachModel reverses it with the same model reference.
		model.addPropertyChangeListener(this);
		enabled = e;

		// Every row below adds exactly three components in order: a caption panel, then a value
		// field or placeholder label, then a placeholder label. The order of the add calls alone
		// decides where each row appears.
		setLayout(new GridLayoutManager(0, 3, 5, 2));
		setBorder(new EmptyBorder(5, 5, 5, 5));

		// Section title row: the heading sits in its own panel, added with labelTexts[23] as the
		// constraint and with no indent strut; two empty labels fill the rest of the row.
		JLabel heading1 = new JLabel(labelTexts[15]);
		heading1.setToolTipText(paidInTip);
		JPanel headingPanel1 = new JPanel(new GridLayoutManager());
		headingPanel1.setBorder(new EmptyBorder(0, 0, 0, 0));
		headingPanel1.add(heading1, labelTexts[23]);
		heading1.setFont(titleFont);
		add(headingPanel1);
		add(new JLabel());
		add(new JLabel());

		// Group heading: a one-step strut goes before the bold label, and the value and third
		// cells stay empty.
		JLabel head1 = new JLabel(labelTexts[9]);
		head1.setToolTipText(buyInSubtotalTip);
		JPanel heading1Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		heading1Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		heading1Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		heading1Panel.add(head1);
		head1.setFont(boldFont);
		add(heading1Panel);
		add(new JLabel());
		add(new JLabel());

		// Item row pattern repeated below: the caption is indented two steps in plain font,
		// followed by a non-editable, right-aligned 8-column currency field with the caption's
		// tip, then one blank cell.
		JLabel l1 = new JLabel(labelTexts[24]);
		l1.setToolTipText(buyInTip);
		buyInField = new JFormattedTextField(currencyFormat);
		buyInField.setToolTipText(buyInTip);
		buyInField.setHorizontalAlignment(SwingConstants.RIGHT);
		buyInField.setEditable(false);
		buyInField.setColumns(8);
		JPanel panelL1 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL1.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL1.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL1.add(l1);
		l1.setFont(plainFont);
		add(panelL1);
		add(buyInField);
		add(new JLabel());

		// Subtotal row: one-step indent and italic caption, otherwise built like an item row.
		JLabel l2 = new JLabel(labelTexts[11]);
		l2.setToolTipText(buyInSubtotalTip);
		buyInSubtotalField = new JFormattedTextField(currencyFormat);
		buyInSubtotalField.setToolTipText(buyInSubtotalTip);
		buyInSubtotalField.setHorizontalAlignment(SwingConstants.RIGHT);
		buyInSubtotalField.setEditable(false);
		buyInSubtotalField.setColumns(8);
		JPanel panelL2 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL2.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL2.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL2.add(l2);
		l2.setFont(italicFont);
		add(panelL2);
		add(buyInSubtotalField);
		add(new JLabel(""));

		// Second group of the paid-in section; its heading carries the rebuys-and-add-ons subtotal
		// tip.
		JLabel head2 = new JLabel(labelTexts[6]);
		head2.setToolTipText(rebuysAndAddOnsTip);
		JPanel heading2Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		heading2Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		heading2Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		heading2Panel.add(head2);
		head2.setFont(boldFont);
		add(heading2Panel);
		add(new JLabel());
		add(new JLabel());

		JLabel l3 = new JLabel(labelTexts[1]);
		l3.setToolTipText(rebuysTip);
		rebuysField = new JFormattedTextField(currencyFormat);
		rebuysField.setToolTipText(rebuysTip);
		rebuysField.setHorizontalAlignment(SwingConstants.RIGHT);
		rebuysField.setEditable(false);
		rebuysField.setColumns(8);
		JPanel panelL3 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL3.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL3.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL3.add(l3);
		l3.setFont(plainFont);
		add(panelL3);
		add(rebuysField);
		add(new JLabel());

		JLabel l4 = new JLabel(labelTexts[21]);
		l4.setToolTipText(addOnsTip);
		addOnsField = new JFormattedTextField(currencyFormat);
		addOnsField.setToolTipText(addOnsTip);
		addOnsField.setHorizontalAlignment(SwingConstants.RIGHT);
		addOnsField.setEditable(false);
		addOnsField.setColumns(8);
		JPanel panelL4 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL4.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL4.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL4.add(l4);
		l4.setFont(plainFont);
		add(panelL4);
		add(addOnsField);
		add(new JLabel());

		JLabel l5 = new JLabel(labelTexts[22]);
		l5.setToolTipText(rebuysAndAddOnsTip);
		rebuysAndAddOnsField = new JFormattedTextField(currencyFormat);
		rebuysAndAddOnsField.setToolTipText(rebuysAndAddOnsTip);
		rebuysAndAddOnsField.setHorizontalAlignment(SwingConstants.RIGHT);
		rebuysAndAddOnsField.setEditable(false);
		rebuysAndAddOnsField.setColumns(8);
		JPanel panelL5 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL5.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL5.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL5.add(l5);
		l5.setFont(italicFont);
		add(panelL5);
		add(rebuysAndAddOnsField);
		add(new JLabel(""));

		// Top-level total of the first section: no strut, so it sits flush left, in italic like
		// the subtotals.
		JLabel l6 = new JLabel(labelTexts[18]);
		l6.setToolTipText(paidInTip);
		paidInField = new JFormattedTextField(currencyFormat);
		paidInField.setToolTipText(paidInTip);
		paidInField.setHorizontalAlignment(SwingConstants.RIGHT);
		paidInField.setEditable(false);
		paidInField.setColumns(8);
		JPanel panelL6 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL6.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL6.add(l6);
		l6.setFont(italicFont);
		add(panelL6);
		add(paidInField);
		add(new JLabel(""));

		// Second section title, carrying the pool-and-fees total tip.
		JLabel heading2 = new JLabel(labelTexts[3]);
		heading2.setToolTipText(poolAndFeesTip);
		JPanel headingPanel2 = new JPanel(new GridLayoutManager());
		headingPanel2.setBorder(new EmptyBorder(0, 0, 0, 0));
		headingPanel2.add(heading2, labelTexts[23]);
		heading2.setFont(titleFont);
		add(headingPanel2);
		add(new JLabel());
		add(new JLabel());

		// Pool group heading; its three items and the pool subtotal follow.
		JLabel head3 = new JLabel(labelTexts[17]);
		head3.setToolTipText(poolTip);
		JPanel head3Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		head3Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		head3Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		head3Panel.add(head3);
		head3.setFont(boldFont);
		add(head3Panel);
		add(new JLabel());
		add(new JLabel());

		JLabel l7 = new JLabel(labelTexts[4]);
		l7.setToolTipText(buyInPoolTip);
		buyInPoolField = new JFormattedTextField(currencyFormat);
		buyInPoolField.setToolTipText(buyInPoolTip);
		buyInPoolField.setHorizontalAlignment(SwingConstants.RIGHT);
		buyInPoolField.setEditable(false);
		buyInPoolField.setColumns(8);
		JPanel panelL7 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL7.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL7.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL7.add(l7);
		l7.setFont(plainFont);
		add(panelL7);
		add(buyInPoolField);
		add(new JLabel());

		JLabel l8 = new JLabel(labelTexts[5]);
		l8.setToolTipText(rebuysPoolTip);
		rebuysPoolField = new JFormattedTextField(currencyFormat);
		rebuysPoolField.setToolTipText(rebuysPoolTip);
		rebuysPoolField.setHorizontalAlignment(SwingConstants.RIGHT);
		rebuysPoolField.setEditable(false);
		rebuysPoolField.setColumns(8);
		JPanel panelL8 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL8.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL8.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL8.add(l8);
		l8.setFont(plainFont);
		add(panelL8);
		add(rebuysPoolField);
		add(new JLabel());

		JLabel l9 = new JLabel(labelTexts[7]);
		l9.setToolTipText(addOnsPoolTip);
		addOnsPoolField = new JFormattedTextField(currencyFormat);
		addOnsPoolField.setToolTipText(addOnsPoolTip);
		addOnsPoolField.setHorizontalAlignment(SwingConstants.RIGHT);
		addOnsPoolField.setEditable(false);
		addOnsPoolField.setColumns(8);
		JPanel panelL9 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL9.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL9.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL9.add(l9);
		l9.setFont(plainFont);
		add(panelL9);
		add(addOnsPoolField);
		add(new JLabel());

		JLabel l10 = new JLabel(labelTexts[14]);
		l10.setToolTipText(poolTip);
		poolField = new JFormattedTextField(currencyFormat);
		poolField.setToolTipText(poolTip);
		poolField.setHorizontalAlignment(SwingConstants.RIGHT);
		poolField.setEditable(false);
		poolField.setColumns(8);
		JPanel panelL10 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL10.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL10.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL10.add(l10);
		l10.setFont(italicFont);
		add(panelL10);
		add(poolField);
		add(new JLabel(""));

		// Fees group heading; the buy-in fee and rebuys-and-add-ons fee items and the fees
		// subtotal follow.
		JLabel head4 = new JLabel(labelTexts[12]);
		head4.setToolTipText(feesTip);
		JPanel heading4Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		heading4Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		heading4Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		heading4Panel.add(head4);
		head4.setFont(boldFont);
		add(heading4Panel);
		add(new JLabel());
		add(new JLabel());

		// labelTexts[1] is also the caption of the rebuys and paid rows, and labelTexts[0] serves
		// the second fee row and the due row, so editing one entry changes every row that shares
		// its index.
		JLabel ll1 = new JLabel(labelTexts[1]);
		ll1.setToolTipText(buyInFeeTip);
		buyInFeeField = new JFormattedTextField(currencyFormat);
		buyInFeeField.setToolTipText(buyInFeeTip);
		buyInFeeField.setHorizontalAlignment(SwingConstants.RIGHT);
		buyInFeeField.setEditable(false);
		buyInFeeField.setColumns(8);
		JPanel panelL11 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL11.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL11.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL11.add(ll1);
		ll1.setFont(plainFont);
		add(panelL11);
		add(buyInFeeField);
		add(new JLabel());

		JLabel ll2 = new JLabel(labelTexts[0]);
		ll2.setToolTipText(rebuysAndAddOnsFeeTip);
		rebuysAndAddOnsFeeField = new JFormattedTextField(currencyFormat);
		rebuysAndAddOnsFeeField.setToolTipText(rebuysAndAddOnsFeeTip);
		rebuysAndAddOnsFeeField.setHorizontalAlignment(SwingConstants.RIGHT);
		rebuysAndAddOnsFeeField.setEditable(false);
		rebuysAndAddOnsFeeField.setColumns(8);
		JPanel panelL12 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL12.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL12.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL12.add(ll2);
		ll2.setFont(plainFont);
		add(panelL12);
		add(rebuysAndAddOnsFeeField);
		add(new JLabel());

		JLabel ll3 = new JLabel(labelTexts[19]);
		ll3.setToolTipText(feesTip);
		feesField = new JFormattedTextField(currencyFormat);
		feesField.setToolTipText(feesTip);
		feesField.setHorizontalAlignment(SwingConstants.RIGHT);
		feesField.setEditable(false);
		feesField.setColumns(8);
		JPanel panelL13 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL13.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL13.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL13.add(ll3);
		ll3.setFont(italicFont);
		add(panelL13);
		add(feesField);
		add(new JLabel(""));

		// Top-level total of the second section, flush left like the paid-in total.
		JLabel ll4 = new JLabel(labelTexts[20]);
		ll4.setToolTipText(poolAndFeesTip);
		poolAndFeesField = new JFormattedTextField(currencyFormat);
		poolAndFeesField.setToolTipText(poolAndFeesTip);
		poolAndFeesField.setHorizontalAlignment(SwingConstants.RIGHT);
		poolAndFeesField.setEditable(false);
		poolAndFeesField.setColumns(8);
		JPanel panelL14 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL14.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL14.add(ll4);
		ll4.setFont(italicFont);
		add(panelL14);
		add(poolAndFeesField);
		add(new JLabel(""));

		// Third section title, carrying the net tip.
		JLabel heading3 = new JLabel(labelTexts[16]);
		heading3.setToolTipText(netTip);
		JPanel headingPanel3 = new JPanel(new GridLayoutManager());
		headingPanel3.setBorder(new EmptyBorder(0, 0, 0, 0));
		headingPanel3.add(heading3, labelTexts[23]);
		heading3.setFont(titleFont);
		add(headingPanel3);
		add(new JLabel());
		add(new JLabel());

		// Winnings sits at the one-step indent but uses the plain item font and has a value field,
		// unlike the other one-step rows.
		JLabel ll5 = new JLabel(labelTexts[10]);
		ll5.setToolTipText(winningsTip);
		winningsField = new JFormattedTextField(currencyFormat);
		winningsField.setToolTipText(winningsTip);
		winningsField.setHorizontalAlignment(SwingConstants.RIGHT);
		winningsField.setEditable(false);
		winningsField.setColumns(8);
		JPanel panelL15 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL15.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL15.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL15.add(ll5);
		ll5.setFont(plainFont);
		add(panelL15);
		add(winningsField);
		add(new JLabel());

		// The paid-and-due heading comes before its two items, and its subtotal row comes after
		// them.
		JLabel head5 = new JLabel(labelTexts[8]);
		head5.setToolTipText(paidAndDueTip);
		JPanel head5Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		head5Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		head5Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		head5Panel.add(head5);
		head5.setFont(boldFont);
		add(head5Panel);
		add(new JLabel());
		add(new JLabel());

		JLabel ll6 = new JLabel(labelTexts[1]);
		ll6.setToolTipText(paidTip);
		paidField = new JFormattedTextField(currencyFormat);
		paidField.setToolTipText(paidTip);
		paidField.setHorizontalAlignment(SwingConstants.RIGHT);
		paidField.setEditable(false);
		paidField.setColumns(8);
		JPanel panelL17 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL17.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL17.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL17.add(ll6);
		ll6.setFont(plainFont);
		add(panelL17);
		add(paidField);
		add(new JLabel());

		JLabel ll7 = new JLabel(labelTexts[0]);
		ll7.setToolTipText(dueTip);
		dueField = new JFormattedTextField(currencyFormat);
		dueField.setToolTipText(dueTip);
		dueField.setHorizontalAlignment(SwingConstants.RIGHT);
		dueField.setEditable(false);
		dueField.setColumns(8);
		JPanel panelL18 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL18.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL18.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL18.add(ll7);
		ll7.setFont(plainFont);
		add(panelL18);
		add(dueField);
		add(new JLabel());

		JLabel ll8 = new JLabel(labelTexts[2]);
		ll8.setToolTipText(paidAndDueTip);
		paidAndDueField = new JFormattedTextField(currencyFormat);
		paidAndDueField.setToolTipText(paidAndDueTip);
		paidAndDueField.setHorizontalAlignment(SwingConstants.RIGHT);
		paidAndDueField.setEditable(false);
		paidAndDueField.setColumns(8);
		JPanel panelL16 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL16.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL16.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL16.add(ll8);
		ll8.setFont(italicFont);
		add(panelL16);
		add(paidAndDueField);
		add(new JLabel(""));

		// Top-level net total, flush left, closing the grid.
		JLabel ll9 = new JLabel(labelTexts[13]);
		ll9.setToolTipText(netTip);
		netField = new JFormattedTextField(currencyFormat);
		netField.setToolTipText(netTip);
		netField.setHorizontalAlignment(SwingConstants.RIGHT);
		netField.setEditable(false);
		netField.setColumns(8);
		JPanel panelL19 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL19.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL19.add(ll9);
		ll9.setFont(italicFont);
		add(panelL19);
		add(netField);
		add(new JLabel(""));

		// Now, set the sub-values
		rebuysPoolField.setValue(com.getSection2Group1Item2());
		// Section1 getters feed the paid-in block, Section2 getters the pool and fees block, and
		// Section3 getters the winnings, paid, due and net block. Each field gets the same getter
		// its propertyChange branch uses, and each call writes a different field, so the order of
		// these calls makes no difference.
		buyInFeeField.setValue(com.getSection2Group2Item1());
		paidField.setValue(com.getSection3Group1Item1());
		rebuysField.setValue(com.getSection1Group2Item1());
		buyInPoolField.setValue(com.getSection2Group1Item1());
		buyInField.setValue(com.getSection1Group1Item());
		poolField.setValue(com.getSection2Group1Subtotal());
		winningsField.setValue(com.getSection3Item());
		buyInSubtotalField.setValue(com.getSection1Group1Subtotal());
		addOnsPoolField.setValue(com.getSection2Group1Item3());
		feesField.setValue(com.getSection2Group2Subtotal());
		paidAndDueField.setValue(com.getSection3Group1Subtotal());
		rebuysAndAddOnsField.setValue(com.getSection1Group2Subtotal());
		rebuysAndAddOnsFeeField.setValue(com.getSection2Group2Item2());
		dueField.setValue(com.getSection3Group1Item2());
		addOnsField.setValue(com.getSection1Group2Item2());
		poolAndFeesField.setValue(com.getSection2Total());
		netField.setValue(com.getSection3Total());
		paidInField.setValue(com.getSection1Total());

        // Counts this panel only while Settings.active is set: for example, a count of 2 read at
        // the start becomes 3 here, and with Settings.active false it stays 2.
        if (Settings.active)
        {
            counter++;
            PanelCounter.count = counter;
        }
    }

	/**
	 * Called when PropertyChnage event received.
	 *
	 * @param e the event.
	 */
	public void propertyChange(PropertyChangeEvent e)
    {
		// Events from any source other than the bound Competitor, compared by identity, are
		// ignored.
		Object o = e.getSource();
		// The name is used directly in property.equals, so an event with a null property name
		// throws NullPointerException in the first comparison.
		String property = e.getPropertyName();
        // When this snapshot is 0, the method returns after the first branch whose name matches.
        // Otherwise it keeps comparing against the remaining names, so every matching branch runs.
        int tested = PanelCounter.count;
		if (o == model)
        {
			// Entries 25 to 43 of labelTexts each select one field and its getter. With a count of
			// 0, the first match in this order wins, so reordering the branches can change which
			// field is refreshed.
			if (property.equals(labelTexts[26]))
            {
				rebuysPoolField.setValue(model.getSection2Group1Item2());
                if (tested == 0)
                return;
            }

			if (property.equals(labelTexts[43]))
            {
				buyInFeeField.setValue(model.getSection2Group2Item1());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[34]))
            {
				paidField.setValue(model.getSection3Group1Item1());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[37]))
            {
				rebuysField.setValue(model.getSection1Group2Item1());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[29]))
            {
				buyInPoolField.setValue(model.getSection2Group1Item1());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[39]))
            {
				buyInField.setValue(model.getSection1Group1Item());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[28]))
            {
				poolField.setValue(model.getSection2Group1Subtotal());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[40]))
            {
				winningsField.setValue(model.getSection3Item());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[42]))
            {
				buyInSubtotalField.setValue(model.getSection1Group1Subtotal());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[33]))
            {
				addOnsPoolField.setValue(model.getSection2Group1Item3());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[35]))
            {
				feesField.setValue(model.getSection2Group2Subtotal());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[41]))
            {
				paidAndDueField.setValue(model.getSection3Group1Subtotal());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[27]))
            {
				rebuysAndAddOnsField.setValue(model.getSection1Group2Subtotal());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[31]))
            {
				rebuysAndAddOnsFeeField.setValue(model.getSection2Group2Item2());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[30]))
            {
				dueField.setValue(model.getSection3Group1Item2());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[32]))
            {
				addOnsField.setValue(model.getSection1Group2Item2());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[36]))
            {
				poolAndFeesField.setValue(model.getSection2Total());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[25]))
            {
				netField.setValue(model.getSection3Total());
				if (tested == 0)
				return;
			}

			// Last branch, so it needs no early return.
			if (property.equals(labelTexts[38]))
            {
				paidInField.setValue(model.getSection1Total());
            }
		}
	}

	/**
	 * Detach from the model.
	 */
	public void detachModel()
    {
		// Uses the current model reference, so reassigning the public model field before this call
		// would target a different Competitor from the one registered in the constructor.
		model.removePropertyChangeListener(this);
	}

    // XOR every character with a key that rotates over five values.
    private static String unscrambleString(char[] scrambled)
    {
        // This is an alias, not a copy: the loop XORs the caller's array in place, and the
        // returned string is built from that same changed array.
        char[] whatGoesUpMustComeDown = scrambled;
        for (int idx = 0; scrambled.length > idx; ++idx)
        {
            // The key comes from idx % 5; for example, idx 7 gives 7 % 5 == 2 and uses 'z', and
            // idx 10 gives 0 and uses 0x3A, so the pattern repeats every five characters. A
            // zero-length array never enters the loop.
            scrambled[idx] ^= ((int)idx % 5) == 0 ? 0x3A : ((int)idx % 5) == 1 ? 'g' : ((int)idx % 5) == 2 ? 'z' : ((int)idx % 5) == 3 ? 'F' : 'O';
        }
        // Interning makes equal results share one String instance; the property tests in
        // propertyChange still use equals and do not depend on this.
        return new String(whatGoesUpMustComeDown).intern();
    }
    
    // A single-character input gets its only character XORed once more.
    private static char[] scrambleChars(String chars)
    {
    	// toCharArray gives a new array, which unscrambleString later changes in place, so the
    	// source literal is never touched.
    	char[] whatGoesDownMustComeUp = chars.toCharArray();
    	// Only a length of exactly 1 qualifies; zero-length arrays and arrays of two or more
    	// characters pass through unchanged. A one-character input is therefore XORed with 0x4f
    	// here and with 0x3A at index 0 in unscrambleString.
    	if (whatGoesDownMustComeUp.length < 2 && whatGoesDownMustComeUp.length != 0)
    	{
            whatGoesDownMustComeUp[0] ^= 0x4f;
    	}
    	return whatGoesDownMustComeUp;
    }

	/**
	 * Shared text table: indices 0 to 22 and 24 are captions, 23 is the layout constraint for
	 * section titles, 25 to 43 are the property names propertyChange matches, and 44 is the font
	 * family. Entries are evaluated in order during class initialization, before the static block
	 * below reads index 44.
	 */
	private static final String[] labelTexts =
	{
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars("")),
			unscrambleString(scrambleChars(""))
	};

	/**
	 * This block must stay after the labelTexts declaration: Java rejects reading a static field
	 * by simple name before its declaration, and the array must be filled before the fonts read
	 * labelTexts[44].
	 */
	static
	{
		plainFont = new Font(labelTexts[44], Font.PLAIN, 12);
		titleFont = new Font(labelTexts[44], Font.BOLD, 14);
		boldFont = new Font(labelTexts[44], Font.BOLD, 12);
		italicFont = new Font(labelTexts[44], Font.ITALIC, 12);
	}
    
}
