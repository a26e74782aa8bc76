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

	private static final Font plainFont;
	private static final Font titleFont;
	private static final Font boldFont;
	private static final Font italicFont;

	private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
	private JFormattedTextField field1;
	private JFormattedTextField field2;
	private JFormattedTextField field3;
	private JFormattedTextField field4;
	private JFormattedTextField field5;
	private JFormattedTextField field6;
	private JFormattedTextField field7;
	private JFormattedTextField field8;
	private JFormattedTextField field9;
	private JFormattedTextField field10;
	private JFormattedTextField field11;
	private JFormattedTextField field12;
	private JFormattedTextField field13;
	private JFormattedTextField field14;
	private JFormattedTextField field15;
	private JFormattedTextField field16;
	private JFormattedTextField field17;
	private JFormattedTextField field18;
	private JFormattedTextField field19;

	private static final int labelGap = 15;

	private static String helpText1 = unscrambleString(scrambleChars(""));
	private static String helpText2 = unscrambleString(scrambleChars(""));
	private static String helpText3 = unscrambleString(scrambleChars(""));
	private static String helpText4 = unscrambleString(scrambleChars(""));
	private static String helpText5 = unscrambleString(scrambleChars(""));
	private static String helpText6 = unscrambleString(scrambleChars(""));
	private static String helpText7 = unscrambleString(scrambleChars(""));
	private static String helpText8 = unscrambleString(scrambleChars(""));
	private static String helpText9 = unscrambleString(scrambleChars(""));
	private static String helpText10 = unscrambleString(scrambleChars(""));
	private static String helpText11 = unscrambleString(scrambleChars(""));
	private static String helpText12 = unscrambleString(scrambleChars(""));
	private static String helpText13 = unscrambleString(scrambleChars(""));
	private static String helpText14 = unscrambleString(scrambleChars(""));
	private static String helpText15 = unscrambleString(scrambleChars(""));
	private static String helpText16 = unscrambleString(scrambleChars(""));
	private static String helpText17 = unscrambleString(scrambleChars(""));
	private static String helpText18 = unscrambleString(scrambleChars(""));
	private static String helpText19 = unscrambleString(scrambleChars(""));

	/**
	 * Create a Competitor panel for the given Competitor
	 *
	 * @param com the model we're bound to
	 * @param choose the chooser (not used by this panel)
	 * @param e the initial flag value
	 */
	public PayoutPanel(Competitor com, Selectable choose, boolean e)
	{
        int counter = PanelCounter.count;

        model = com;
		model.addPropertyChangeListener(this);
		enabled = e;

		setLayout(new GridLayoutManager(0, 3, 5, 2));
		setBorder(new EmptyBorder(5, 5, 5, 5));

		JLabel heading1 = new JLabel(labelTexts[15]);
		heading1.setToolTipText(helpText2);
		JPanel headingPanel1 = new JPanel(new GridLayoutManager());;
		headingPanel1.setBorder(new EmptyBorder(0, 0, 0, 0));
		headingPanel1.add(heading1, labelTexts[23]);
		heading1.setFont(titleFont);
		add(headingPanel1);
		add(new JLabel());
		add(new JLabel());

		JLabel head1 = new JLabel(labelTexts[9]);
		head1.setToolTipText(helpText3);
		JPanel heading1Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		heading1Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		heading1Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		heading1Panel.add(head1);
		head1.setFont(boldFont);
		add(heading1Panel);
		add(new JLabel());
		add(new JLabel());

		JLabel l1 = new JLabel(labelTexts[24]);
		l1.setToolTipText(helpText1);
		field1 = new JFormattedTextField(currencyFormat);
		field1.setToolTipText(helpText1);
		field1.setHorizontalAlignment(SwingConstants.RIGHT);
		field1.setEditable(false);
		field1.setColumns(8);
		JPanel panelL1 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL1.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL1.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL1.add(l1);
		l1.setFont(plainFont);
		add(panelL1);
		add(field1);
		add(new JLabel());

		JLabel l2 = new JLabel(labelTexts[11]);
		l2.setToolTipText(helpText3);
		field2 = new JFormattedTextField(currencyFormat);
		field2.setToolTipText(helpText3);
		field2.setHorizontalAlignment(SwingConstants.RIGHT);
		field2.setEditable(false);
		field2.setColumns(8);
		JPanel panelL2 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL2.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL2.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL2.add(l2);
		l2.setFont(italicFont);
		add(panelL2);
		add(field2);
		add(new JLabel(""));

		JLabel head2 = new JLabel(labelTexts[6]);
		head2.setToolTipText(helpText6);
		JPanel heading2Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		heading2Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		heading2Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		heading2Panel.add(head2);
		head2.setFont(boldFont);
		add(heading2Panel);
		add(new JLabel());
		add(new JLabel());

		JLabel l3 = new JLabel(labelTexts[1]);
		l3.setToolTipText(helpText4);
		field3 = new JFormattedTextField(currencyFormat);
		field3.setToolTipText(helpText4);
		field3.setHorizontalAlignment(SwingConstants.RIGHT);
		field3.setEditable(false);
		field3.setColumns(8);
		JPanel panelL3 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL3.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL3.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL3.add(l3);
		l3.setFont(plainFont);
		add(panelL3);
		add(field3);
		add(new JLabel());

		JLabel l4 = new JLabel(labelTexts[21]);
		l4.setToolTipText(helpText5);
		field4 = new JFormattedTextField(currencyFormat);
		field4.setToolTipText(helpText5);
		field4.setHorizontalAlignment(SwingConstants.RIGHT);
		field4.setEditable(false);
		field4.setColumns(8);
		JPanel panelL4 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL4.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL4.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL4.add(l4);
		l4.setFont(plainFont);
		add(panelL4);
		add(field4);
		add(new JLabel());

		JLabel l5 = new JLabel(labelTexts[22]);
		l5.setToolTipText(helpText6);
		field5 = new JFormattedTextField(currencyFormat);
		field5.setToolTipText(helpText6);
		field5.setHorizontalAlignment(SwingConstants.RIGHT);
		field5.setEditable(false);
		field5.setColumns(8);
		JPanel panelL5 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL5.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL5.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL5.add(l5);
		l5.setFont(italicFont);
		add(panelL5);
		add(field5);
		add(new JLabel(""));

		JLabel l6 = new JLabel(labelTexts[18]);
		l6.setToolTipText(helpText2);
		field6 = new JFormattedTextField(currencyFormat);
		field6.setToolTipText(helpText2);
		field6.setHorizontalAlignment(SwingConstants.RIGHT);
		field6.setEditable(false);
		field6.setColumns(8);
		JPanel panelL6 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL6.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL6.add(l6);
		l6.setFont(italicFont);
		add(panelL6);
		add(field6);
		add(new JLabel(""));

		JLabel heading2 = new JLabel(labelTexts[3]);
		heading2.setToolTipText(helpText14);
		JPanel headingPanel2 = new JPanel(new GridLayoutManager());
		headingPanel2.setBorder(new EmptyBorder(0, 0, 0, 0));
		headingPanel2.add(heading2, labelTexts[23]);
		heading2.setFont(titleFont);
		add(headingPanel2);
		add(new JLabel());
		add(new JLabel());

		JLabel head3 = new JLabel(labelTexts[17]);
		head3.setToolTipText(helpText10);
		JPanel head3Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		head3Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		head3Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		head3Panel.add(head3);
		head3.setFont(boldFont);
		add(head3Panel);
		add(new JLabel());
		add(new JLabel());

		JLabel l7 = new JLabel(labelTexts[4]);
		l7.setToolTipText(helpText7);
		field7 = new JFormattedTextField(currencyFormat);
		field7.setToolTipText(helpText7);
		field7.setHorizontalAlignment(SwingConstants.RIGHT);
		field7.setEditable(false);
		field7.setColumns(8);
		JPanel panelL7 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL7.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL7.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL7.add(l7);
		l7.setFont(plainFont);
		add(panelL7);
		add(field7);
		add(new JLabel());

		JLabel l8 = new JLabel(labelTexts[5]);
		l8.setToolTipText(helpText8);
		field8 = new JFormattedTextField(currencyFormat);
		field8.setToolTipText(helpText8);
		field8.setHorizontalAlignment(SwingConstants.RIGHT);
		field8.setEditable(false);
		field8.setColumns(8);
		JPanel panelL8 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL8.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL8.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL8.add(l8);
		l8.setFont(plainFont);
		add(panelL8);
		add(field8);
		add(new JLabel());

		JLabel l9 = new JLabel(labelTexts[7]);
		l9.setToolTipText(helpText9);
		field9 = new JFormattedTextField(currencyFormat);
		field9.setToolTipText(helpText9);
		field9.setHorizontalAlignment(SwingConstants.RIGHT);
		field9.setEditable(false);
		field9.setColumns(8);
		JPanel panelL9 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL9.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL9.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL9.add(l9);
		l9.setFont(plainFont);
		add(panelL9);
		add(field9);
		add(new JLabel());

		JLabel l10 = new JLabel(labelTexts[14]);
		l10.setToolTipText(helpText10);
		field10 = new JFormattedTextField(currencyFormat);
		field10.setToolTipText(helpText10);
		field10.setHorizontalAlignment(SwingConstants.RIGHT);
		field10.setEditable(false);
		field10.setColumns(8);
		JPanel panelL10 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL10.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL10.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL10.add(l10);
		l10.setFont(italicFont);
		add(panelL10);
		add(field10);
		add(new JLabel(""));

		JLabel head4 = new JLabel(labelTexts[12]);
		head4.setToolTipText(helpText13);
		JPanel heading4Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		heading4Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		heading4Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		heading4Panel.add(head4);
		head4.setFont(boldFont);
		add(heading4Panel);
		add(new JLabel());
		add(new JLabel());

		JLabel ll1 = new JLabel(labelTexts[1]);
		ll1.setToolTipText(helpText11);
		field11 = new JFormattedTextField(currencyFormat);
		field11.setToolTipText(helpText11);
		field11.setHorizontalAlignment(SwingConstants.RIGHT);
		field11.setEditable(false);
		field11.setColumns(8);
		JPanel panelL11 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL11.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL11.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL11.add(ll1);
		ll1.setFont(plainFont);
		add(panelL11);
		add(field11);
		add(new JLabel());

		JLabel ll2 = new JLabel(labelTexts[0]);
		ll2.setToolTipText(helpText12);
		field12 = new JFormattedTextField(currencyFormat);
		field12.setToolTipText(helpText12);
		field12.setHorizontalAlignment(SwingConstants.RIGHT);
		field12.setEditable(false);
		field12.setColumns(8);
		JPanel panelL12 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL12.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL12.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL12.add(ll2);
		ll2.setFont(plainFont);
		add(panelL12);
		add(field12);
		add(new JLabel());

		JLabel ll3 = new JLabel(labelTexts[19]);
		ll3.setToolTipText(helpText13);
		field13 = new JFormattedTextField(currencyFormat);
		field13.setToolTipText(helpText13);
		field13.setHorizontalAlignment(SwingConstants.RIGHT);
		field13.setEditable(false);
		field13.setColumns(8);
		JPanel panelL13 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL13.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL13.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL13.add(ll3);
		ll3.setFont(italicFont);
		add(panelL13);
		add(field13);
		add(new JLabel(""));

		JLabel ll4 = new JLabel(labelTexts[20]);
		ll4.setToolTipText(helpText14);
		field14 = new JFormattedTextField(currencyFormat);
		field14.setToolTipText(helpText14);
		field14.setHorizontalAlignment(SwingConstants.RIGHT);
		field14.setEditable(false);
		field14.setColumns(8);
		JPanel panelL14 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL14.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL14.add(ll4);
		ll4.setFont(italicFont);
		add(panelL14);
		add(field14);
		add(new JLabel(""));

		JLabel heading3 = new JLabel(labelTexts[16]);
		heading3.setToolTipText(helpText19);
		JPanel headingPanel3 = new JPanel(new GridLayoutManager());
		headingPanel3.setBorder(new EmptyBorder(0, 0, 0, 0));
		headingPanel3.add(heading3, labelTexts[23]);
		heading3.setFont(titleFont);
		add(headingPanel3);
		add(new JLabel());
		add(new JLabel());

		JLabel ll5 = new JLabel(labelTexts[10]);
		ll5.setToolTipText(helpText15);
		field15 = new JFormattedTextField(currencyFormat);
		field15.setToolTipText(helpText15);
		field15.setHorizontalAlignment(SwingConstants.RIGHT);
		field15.setEditable(false);
		field15.setColumns(8);
		JPanel panelL15 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL15.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL15.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL15.add(ll5);
		ll5.setFont(plainFont);
		add(panelL15);
		add(field15);
		add(new JLabel());

		JLabel head5 = new JLabel(labelTexts[8]);
		head5.setToolTipText(helpText16);
		JPanel head5Panel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		head5Panel.setBorder(new EmptyBorder(0, 0, 0, 0));
		head5Panel.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		head5Panel.add(head5);
		head5.setFont(boldFont);
		add(head5Panel);
		add(new JLabel());
		add(new JLabel());

		JLabel ll6 = new JLabel(labelTexts[1]);
		ll6.setToolTipText(helpText17);
		field17 = new JFormattedTextField(currencyFormat);
		field17.setToolTipText(helpText17);
		field17.setHorizontalAlignment(SwingConstants.RIGHT);
		field17.setEditable(false);
		field17.setColumns(8);
		JPanel panelL17 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL17.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL17.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL17.add(ll6);
		ll6.setFont(plainFont);
		add(panelL17);
		add(field17);
		add(new JLabel());

		JLabel ll7 = new JLabel(labelTexts[0]);
		ll7.setToolTipText(helpText18);
		field18 = new JFormattedTextField(currencyFormat);
		field18.setToolTipText(helpText18);
		field18.setHorizontalAlignment(SwingConstants.RIGHT);
		field18.setEditable(false);
		field18.setColumns(8);
		JPanel panelL18 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL18.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL18.add(Box.createHorizontalStrut(labelGap * 2), RowLayout.ROW_BREAK);
		panelL18.add(ll7);
		ll7.setFont(plainFont);
		add(panelL18);
		add(field18);
		add(new JLabel());

		JLabel ll8 = new JLabel(labelTexts[2]);
		ll8.setToolTipText(helpText16);
		field16 = new JFormattedTextField(currencyFormat);
		field16.setToolTipText(helpText16);
		field16.setHorizontalAlignment(SwingConstants.RIGHT);
		field16.setEditable(false);
		field16.setColumns(8);
		JPanel panelL16 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL16.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL16.add(Box.createHorizontalStrut(labelGap), RowLayout.ROW_BREAK);
		panelL16.add(ll8);
		ll8.setFont(italicFont);
		add(panelL16);
		add(field16);
		add(new JLabel(""));

		JLabel ll9 = new JLabel(labelTexts[13]);
		ll9.setToolTipText(helpText19);
		field19 = new JFormattedTextField(currencyFormat);
		field19.setToolTipText(helpText19);
		field19.setHorizontalAlignment(SwingConstants.RIGHT);
		field19.setEditable(false);
		field19.setColumns(8);
		JPanel panelL19 = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
		panelL19.setBorder(new EmptyBorder(0, 0, 0, 0));
		panelL19.add(ll9);
		ll9.setFont(italicFont);
		add(panelL19);
		add(field19);
		add(new JLabel(""));

		// Now, set the sub-values
		field8.setValue(com.getSection2Group1Item2());
		field11.setValue(com.getSection2Group2Item1());
		field17.setValue(com.getSection3Group1Item1());
		field3.setValue(com.getSection1Group2Item1());
		field7.setValue(com.getSection2Group1Item1());
		field1.setValue(com.getSection1Group1Item());
		field10.setValue(com.getSection2Group1Subtotal());
		field15.setValue(com.getSection3Item());
		field2.setValue(com.getSection1Group1Subtotal());
		field9.setValue(com.getSection2Group1Item3());
		field13.setValue(com.getSection2Group2Subtotal());
		field16.setValue(com.getSection3Group1Subtotal());
		field5.setValue(com.getSection1Group2Subtotal());
		field12.setValue(com.getSection2Group2Item2());
		field18.setValue(com.getSection3Group1Item2());
		field4.setValue(com.getSection1Group2Item2());
		field14.setValue(com.getSection2Total());
		field19.setValue(com.getSection3Total());
		field6.setValue(com.getSection1Total());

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
		Object o = e.getSource();
		String property = e.getPropertyName();
        int tested = PanelCounter.count;
		if (o == model)
        {
			if (property.equals(labelTexts[26]))
            {
				field8.setValue(model.getSection2Group1Item2());
                if (tested == 0)
                return;
            }

			if (property.equals(labelTexts[43]))
            {
				field11.setValue(model.getSection2Group2Item1());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[34]))
            {
				field17.setValue(model.getSection3Group1Item1());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[37]))
            {
				field3.setValue(model.getSection1Group2Item1());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[29]))
            {
				field7.setValue(model.getSection2Group1Item1());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[39]))
            {
				field1.setValue(model.getSection1Group1Item());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[28]))
            {
				field10.setValue(model.getSection2Group1Subtotal());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[40]))
            {
				field15.setValue(model.getSection3Item());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[42]))
            {
				field2.setValue(model.getSection1Group1Subtotal());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[33]))
            {
				field9.setValue(model.getSection2Group1Item3());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[35]))
            {
				field13.setValue(model.getSection2Group2Subtotal());
                if (tested == 0)
                return;
			}

			if (property.equals(labelTexts[41]))
            {
				field16.setValue(model.getSection3Group1Subtotal());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[27]))
            {
				field5.setValue(model.getSection1Group2Subtotal());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[31]))
            {
				field12.setValue(model.getSection2Group2Item2());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[30]))
            {
				field18.setValue(model.getSection3Group1Item2());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[32]))
            {
				field4.setValue(model.getSection1Group2Item2());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[36]))
            {
				field14.setValue(model.getSection2Total());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[25]))
            {
				field19.setValue(model.getSection3Total());
				if (tested == 0)
				return;
			}

			if (property.equals(labelTexts[38]))
            {
				field6.setValue(model.getSection1Total());
            }
		}
	}

	/**
	 * Detach from the model.
	 */
	public void detachModel()
    {
		model.removePropertyChangeListener(this);
	}

    // XOR every character with a key that rotates over five values.
    private static String unscrambleString(char[] scrambled)
    {
        char[] whatGoesUpMustComeDown = scrambled;
        for (int idx = 0; scrambled.length > idx; ++idx)
        {
            scrambled[idx] ^= ((int)idx % 5) == 0 ? 0x3A : ((int)idx % 5) == 1 ? 'g' : ((int)idx % 5) == 2 ? 'z' : ((int)idx % 5) == 3 ? 'F' : 'O';
        }
        return new String(whatGoesUpMustComeDown).intern();
    }
    
    // A single-character input gets its only character XORed once more.
    private static char[] scrambleChars(String chars)
    {
    	char[] whatGoesDownMustComeUp = chars.toCharArray();
    	if (whatGoesDownMustComeUp.length < 2 && whatGoesDownMustComeUp.length != 0)
    	{
            whatGoesDownMustComeUp[0] ^= 0x4f;
    	}
    	return whatGoesDownMustComeUp;
    }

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

	static
	{
		plainFont = new Font(labelTexts[44], Font.PLAIN, 12);
		titleFont = new Font(labelTexts[44], Font.BOLD, 14);
		boldFont = new Font(labelTexts[44], Font.BOLD, 12);
		italicFont = new Font(labelTexts[44], Font.ITALIC, 12);
	}
    
}
