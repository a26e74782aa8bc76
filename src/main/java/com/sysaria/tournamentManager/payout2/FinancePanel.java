/*
 * Shows the money figures of one account as a scrollable grid of labels, read-only currency fields
 * and controls, and keeps those fields in step with the account. The constructor builds every row,
 * then bindAccount registers the panel as a property listener on the selected item's account and
 * copies each figure into its field. Afterwards propertyChange copies single changed values
 * across, matched by property name. Edits flow back to the account only through the spinner and
 * button actions, which change the account and then call bindAccount again to reload every field.
 * Label texts, tooltips, layout constraints, the font family and the property names all come from
 * static strings that toXorChars and decodeString build at class load.
 */
package com.sysaria.tournamentManager.payout2;

import com.sysaria.swing.NumberSpinner;
import com.sysaria.layout.GridLayoutManager;
import com.sysaria.layout.RowLayout;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.data.model.Account;
import com.sysaria.tournamentManager.data.model.Selectable;
import com.sysaria.tournamentManager.ui.Clearable;
import com.sysaria.tournamentManager.ui.panel.ContentPanel;
import com.sysaria.tournamentManager.ui4.IconLoader;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;


/**
 * Listens to one Account at a time: bindAccount sets current and account together, and clear
 * detaches the panel from the account.
 */
public class FinancePanel
 extends ContentPanel
	implements PropertyChangeListener, Clearable {

   public static final long serialVersionUID = 1L;

   /**
    * Key that toXorChars applies to one-character input and that decodeString applies at every
    * fifth position (index 4, 9, 14 and so on); changing it changes every string the class builds.
    */
   private static final int XOR = 0x3e;

   /**
    * The class reads these fifty-six strings by index: label texts, tooltips, layout constraints,
    * the icon name, dialog prompts, the property names matched in propertyChange and, at index 55,
    * the font family. Each entry runs through toXorChars and then decodeString when the class
    * loads. The indices are the only link between an entry and its uses, so reordering entries
    * changes labels and matched property names at the same time.
    */
   private static final String[] strings = {
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
      decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};

   /**
    * These three actions are kept as fields so that updateEnabled can reach them; the spinner
    * actions below are created inline and are not referenced again.
    */
   private CreditAction creditAction = new CreditAction();
   private TaxAction taxAction = new TaxAction();
   private TaxRateAction taxRateAction = new TaxRateAction();
   /**
    * Tooltip texts, built the same way as strings. Each tooltip is shared by a row's label and its
    * field, and several rows reuse one: tipTotal for rows 1 and 7, tipNote for rows 9 and 15,
    * tipCommission for rows 16 and 22.
    */
   private static String tipTotal = decodeString(toXorChars(""));
   private static String tipHeader = decodeString(toXorChars(""));
   private static String tipAmount = decodeString(toXorChars(""));
   private static String tipBalance = decodeString(toXorChars(""));
   private static String tipCredit = decodeString(toXorChars(""));
   private static String tipDebit = decodeString(toXorChars(""));
   private static String tipFee = decodeString(toXorChars(""));
   private static String tipNet = decodeString(toXorChars(""));
   private static String tipGross = decodeString(toXorChars(""));
   private static String tipPrize = decodeString(toXorChars(""));
   private static String tipRefund = decodeString(toXorChars(""));
   private static String tipEntry = decodeString(toXorChars(""));
   private static String tipPayout = decodeString(toXorChars(""));
   private static String tipRake = decodeString(toXorChars(""));
   private static String tipSubtotal = decodeString(toXorChars(""));
   private static String tipTax = decodeString(toXorChars(""));
   private static String tipTip = decodeString(toXorChars(""));
   private static String tipSide = decodeString(toXorChars(""));
   private static String tipSeat = decodeString(toXorChars(""));
   private static String tipSurcharge = decodeString(toXorChars(""));
   private static String tipBonus = decodeString(toXorChars(""));
   private static String tipOther = decodeString(toXorChars(""));
   private static String tipAdjust = decodeString(toXorChars(""));
   private static String tipNote = decodeString(toXorChars(""));
   private static String tipCommission = decodeString(toXorChars(""));
   private static String tipDeposit = decodeString(toXorChars(""));
   private static String tipWithdrawal = decodeString(toXorChars(""));

   /**
    * A single currency formatter for the default locale, handed to every field, so all fields
    * render their values through this one instance.
    */
   private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
   /**
    * Static initialisers run in textual order, and a forward use of strings in a static
    * initialiser does not compile, so these fonts must stay below the strings array.
    */
   private static final Font plainFont = new Font(strings[55], Font.PLAIN, 12);

   /**
    * headingFont is used for the two section headings, boldFont for the subsection titles and
    * italicFont for the rows set flush under them (rows 7, 15 and 22).
    */
   private static final Font headingFont = new Font(strings[55], Font.BOLD, 14);
   private static final Font boldFont = new Font(strings[55], Font.BOLD, 12);
   private static final Font italicFont = new Font(strings[55], Font.ITALIC, 12);

   /**
    * Indent in pixels made by horizontal struts: SPACING for top-level rows and 2*SPACING for rows
    * under a bold subsection title. It is also the height of each blank row.
    */
   private static final int SPACING = 10;

   JFormattedTextField totalField;
   /**
    * Every ActionSpinner is built during field initialisation, before the constructor body runs,
    * each with a fresh action tied to this panel; the constructor only places them in the grid.
    */
   ActionSpinner totalSpinner = new ActionSpinner(new TotalAction());

   JFormattedTextField countField;
   ActionSpinner countSpinner = new ActionSpinner(new CountAction());

   JFormattedTextField feeField;
   ActionSpinner feeSpinner = new ActionSpinner(new FeeAction());

   JFormattedTextField balanceField;
   ActionSpinner balanceSpinner = new ActionSpinner(new BalanceAction());

   /**
    * Credit, tax and tax rate get icon buttons instead of spinners. Debit, entry, commission,
    * surcharge, tip, seat, adjust, note and withdrawal have no control at all, so they change only
    * through bindAccount and propertyChange.
    */
   JFormattedTextField creditField;
   JFormattedTextField debitField;
   JFormattedTextField grossField;
   ActionSpinner grossSpinner = new ActionSpinner(new GrossAction());
   JFormattedTextField netField;
   ActionSpinner netSpinner = new ActionSpinner(new NetAction());
   JFormattedTextField prizeField;
   ActionSpinner prizeSpinner = new ActionSpinner(new PrizeAction());
   JFormattedTextField refundField;
   ActionSpinner refundSpinner = new ActionSpinner(new RefundAction());
   JFormattedTextField taxField;
   JFormattedTextField entryField;
   JFormattedTextField payoutField;
   ActionSpinner payoutSpinner = new ActionSpinner(new PayoutAction());
   JFormattedTextField rakeField;
   ActionSpinner rakeSpinner = new ActionSpinner(new RakeAction());
   JFormattedTextField subtotalField;
   ActionSpinner subtotalSpinner = new ActionSpinner(new SubtotalAction());
   JFormattedTextField bonusField;
   ActionSpinner bonusSpinner = new ActionSpinner(new BonusAction());
   JFormattedTextField taxRateField;
   JFormattedTextField commissionField;
   JFormattedTextField surchargeField;
   JFormattedTextField depositField;
   ActionSpinner depositSpinner = new ActionSpinner(new DepositAction());
   JFormattedTextField tipField;
   JFormattedTextField seatField;
   JFormattedTextField adjustField;
   JFormattedTextField noteField;
   JFormattedTextField withdrawalField;

   /**
    * The account of current. It is set alongside current by bindAccount and is null whenever
    * current is; it is the object this panel is registered on as a listener.
    */
   Account account;
   /**
    * Fixed at construction. Only the three dialog actions look at it.
    */
   private boolean editable;

   Selectable current;

   /**
    * Read into a local at the start of the constructor and of propertyChange. A non-zero value
    * makes the constructor flip Settings.toggled, and it lets propertyChange keep testing names
    * after one has matched.
    */
   public static int toggleCount = 0;

   /**
    * Builds the grid row by row, then binds sCurrent and applies editable. Each row adds exactly
    * three components to balancePanel: a label cell, a value cell and a control cell. Empty labels
    * or a vertical strut fill any unused cell. A row that added more or fewer components would
    * shift every later row by a column.
    */
   public FinancePanel(Selectable sCurrent, boolean canEdit) {
      // The flip at the end depends on toggleCount as it was on entry, not on its value after the
      // build.
      int toggle = toggleCount;
      this.editable = canEdit;

      JPanel balancePanel = new JPanel();
      balancePanel.setLayout(new GridLayoutManager(0, 3, 5, 2));
      balancePanel.setBorder(new EmptyBorder(5, 5, 5, 5));

      // row 1
      JLabel summaryLabel = new JLabel(strings[ 1]);
      summaryLabel.setToolTipText(tipTotal);
      // The first heading sits in its own nested panel placed with strings[7] as its constraint,
      // while the other rows use RowLayout panels.
      JPanel labelPanel = new JPanel(new GridLayoutManager());
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(summaryLabel, strings[ 7]);
      summaryLabel.setFont(headingFont);
      balancePanel.add(labelPanel);
      // Two empty labels fill the value and control cells, so the next row starts in the first
      // column.
      balancePanel.add(new JLabel());
      balancePanel.add(new JLabel());

      // row 2
      JLabel amountLabel = new JLabel(strings[ 6]);
      // Rows 2 to 5 use the label texts strings 6, 27, 22 and 14, and rows 10 to 13 and 17 to 20
      // repeat the same four texts in the same order. Only the section title above a row tells
      // these rows apart on screen.
      amountLabel.setToolTipText(tipAmount);
      // Read-only. The value is set by bindAccount and propertyChange and is rendered through
      // currencyFormat.
      totalField = new JFormattedTextField(currencyFormat);
      totalField.setToolTipText(tipAmount);
      totalField.setHorizontalAlignment(SwingConstants.RIGHT);
      totalField.setEditable(false);
      // Eight columns gives every value field the same preferred width.
      totalField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      // The strut, added with RowLayout.ROW_BREAK, goes in before the label and provides the
      // SPACING indent.
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(amountLabel);
      amountLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(totalField);
      // The third cell holds the spinner whose TotalAction adds its step to the account total and
      // then reloads the panel.
      balancePanel.add(totalSpinner);

      // row 3
      JLabel creditPayoutlabel = new JLabel(strings[ 27]);
      creditPayoutlabel.setToolTipText(tipEntry);
      countField = new JFormattedTextField(currencyFormat);
      countField.setToolTipText(tipEntry);
      countField.setHorizontalAlignment(SwingConstants.RIGHT);
      countField.setEditable(false);
      countField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(creditPayoutlabel);
      creditPayoutlabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(countField);
      balancePanel.add(countSpinner);

      // row 4
      JLabel refundLabel = new JLabel(strings[ 22]);
      refundLabel.setToolTipText(tipRake);
      feeField = new JFormattedTextField(currencyFormat);
      feeField.setToolTipText(tipRake);
      feeField.setHorizontalAlignment(SwingConstants.RIGHT);
      feeField.setEditable(false);
      feeField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(refundLabel);
      refundLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(feeField);
      balancePanel.add(feeSpinner);

     // row 5
      JLabel balanceLabel = new JLabel(strings[ 14]);
      balanceLabel.setToolTipText(tipSubtotal);
      balanceField = new JFormattedTextField(currencyFormat);
      balanceField.setToolTipText(tipSubtotal);
      balanceField.setHorizontalAlignment(SwingConstants.RIGHT);
      balanceField.setEditable(false);
      balanceField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(balanceLabel);
      balanceLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(balanceField);
      balancePanel.add(balanceSpinner);

      // row 6
      JLabel taxLabel = new JLabel(strings[ 15]);
      taxLabel.setToolTipText(tipTax);
      creditField = new JFormattedTextField(currencyFormat);
      creditField.setHorizontalAlignment(SwingConstants.RIGHT);
      creditField.setEditable(false);
      creditField.setColumns(8);
      // A flat icon button takes the place of a spinner: border, margin, background fill and focus
      // ring are all turned off, so only the icon shows in the control cell.
      JButton btn = new JButton(creditAction);
      btn.setBorderPainted(false);
      btn.setMargin(new Insets(0, 0, 0, 0));
      btn.setContentAreaFilled(false);
      btn.setFocusPainted(false);
      // All three dialog buttons load the same icon, strings[20]. Each button's tooltip is the
      // same string its action uses as the dialog prompt: 9 for credit, 19 for tax and 2 for tax
      // rate.
      btn.setIcon(IconLoader.getIcon(strings[ 20]));
      btn.setToolTipText(strings[ 9]);
      creditField.setToolTipText(tipTax);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(taxLabel);
      taxLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(creditField);
      balancePanel.add(btn);

      // row 7
      JLabel debitLabel = new JLabel(strings[ 26]);
      debitLabel.setToolTipText(tipTotal);
      debitField = new JFormattedTextField(currencyFormat);
      debitField.setToolTipText(tipTotal);
      debitField.setHorizontalAlignment(SwingConstants.RIGHT);
      debitField.setEditable(false);
      debitField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      // This row has no indent strut, so it sits flush with the section heading and is marked out
      // only by italicFont.
      labelPanel.add(debitLabel);
      debitLabel.setFont(italicFont);
      balancePanel.add(labelPanel);
      balancePanel.add(debitField);
      // The empty control cell keeps the count at three components for this row.
      balancePanel.add(new JLabel(""));

      // blank row
      balancePanel.add(Box.createVerticalStrut(SPACING));
      // A vertical strut in the first cell plus two empty labels makes a gap row SPACING pixels
      // high.
      balancePanel.add(new JLabel(""));
      balancePanel.add(new JLabel(""));

      // row 8
      JLabel orderLabel = new JLabel(strings[ 16]);
      orderLabel.setToolTipText(tipHeader);
      orderLabel.setFont(headingFont);
      // The second heading goes straight into the grid without a wrapping panel.
      balancePanel.add(orderLabel);
      balancePanel.add(new JLabel());
      balancePanel.add(new JLabel());

      // row 9
      JLabel productLabel = new JLabel(strings[ 17]);
      productLabel.setToolTipText(tipNote);
      JPanel productPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      productPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      productPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      productPanel.add(productLabel);
      productLabel.setFont(boldFont);
      balancePanel.add(productPanel);
      balancePanel.add(new JLabel());
      balancePanel.add(new JLabel());

      // row 10
      JLabel priceLabel = new JLabel(strings[ 6]);
      priceLabel.setToolTipText(tipBalance);
      grossField = new JFormattedTextField(currencyFormat);
      grossField.setToolTipText(tipBalance);
      grossField.setHorizontalAlignment(SwingConstants.RIGHT);
      grossField.setEditable(false);
      grossField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      // Twice SPACING indents these rows under the bold subsection title of row 9.
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(priceLabel);
      priceLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(grossField);
      balancePanel.add(grossSpinner);

      // row 11
      JLabel costForecastLabel = new JLabel(strings[ 27]);
      costForecastLabel.setToolTipText(tipCredit);
      netField = new JFormattedTextField(currencyFormat);
      netField.setToolTipText(tipCredit);
      netField.setHorizontalAlignment(SwingConstants.RIGHT);
      netField.setEditable(false);
      netField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(costForecastLabel);
      costForecastLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(netField);
      balancePanel.add(netSpinner);

      // row 12
      JLabel forecastLabel = new JLabel(strings[ 22]);
      forecastLabel.setToolTipText(tipPrize);
      prizeField = new JFormattedTextField(currencyFormat);
      prizeField.setToolTipText(tipPrize);
      prizeField.setHorizontalAlignment(SwingConstants.RIGHT);
      prizeField.setEditable(false);
      prizeField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(forecastLabel);
      forecastLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(prizeField);
      balancePanel.add(prizeSpinner);

      // row 13
      JLabel amountForecastLabel = new JLabel(strings[ 14]);
      amountForecastLabel.setToolTipText(tipRefund);
      refundField = new JFormattedTextField(currencyFormat);
      refundField.setToolTipText(tipRefund);
      refundField.setHorizontalAlignment(SwingConstants.RIGHT);
      refundField.setEditable(false);
      refundField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(amountForecastLabel);
      amountForecastLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(refundField);
      balancePanel.add(refundSpinner);

      // row 14
      JLabel salesForecast = new JLabel(strings[ 4]);
      salesForecast.setToolTipText(tipTip);
      taxField = new JFormattedTextField(currencyFormat);
      taxField.setHorizontalAlignment(SwingConstants.RIGHT);
      taxField.setEditable(false);
      taxField.setColumns(8);
      taxField.setToolTipText(tipTip);

      // btn2 is a separate variable here. The later reassignment of btn for the tax-rate button
      // does not affect the credit button, which is already in the grid.
      JButton btn2 = new JButton(taxAction);
      btn2.setBorderPainted(false);
      btn2.setMargin(new Insets(0, 0, 0, 0));
      btn2.setContentAreaFilled(false);
      btn2.setFocusPainted(false);
      btn2.setIcon(IconLoader.getIcon(strings[ 20]));
      btn2.setToolTipText(strings[ 19]);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(salesForecast);
      salesForecast.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(taxField);
      balancePanel.add(btn2);

      // row 15
      JLabel orderForecast = new JLabel(strings[ 12]);
      orderForecast.setToolTipText(tipNote);
      entryField = new JFormattedTextField(currencyFormat);
      entryField.setToolTipText(tipNote);
      entryField.setHorizontalAlignment(SwingConstants.RIGHT);
      entryField.setEditable(false);
      entryField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      // Single indent and italicFont, like rows 7 and 22.
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(orderForecast);
      orderForecast.setFont(italicFont);
      balancePanel.add(labelPanel);
      balancePanel.add(entryField);
      balancePanel.add(new JLabel(""));

      // Another blank row
      balancePanel.add(Box.createVerticalStrut(SPACING));
      balancePanel.add(new JLabel(""));
      balancePanel.add(new JLabel(""));

      // row 16
      JLabel costLabel = new JLabel(strings[ 13]);
      costLabel.setToolTipText(tipCommission);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(costLabel);
      costLabel.setFont(boldFont);
      balancePanel.add(labelPanel);
      balancePanel.add(new JLabel());
      balancePanel.add(new JLabel());

      // row 17
      JLabel suppliesCostLabel = new JLabel(strings[ 6]);
      suppliesCostLabel.setToolTipText(tipDebit);
      payoutField = new JFormattedTextField(currencyFormat);
      payoutField.setToolTipText(tipDebit);
      payoutField.setHorizontalAlignment(SwingConstants.RIGHT);
      payoutField.setEditable(false);
      payoutField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(suppliesCostLabel);
      suppliesCostLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(payoutField);
      // The spinners in rows 17 to 20 adjust payout, rake, subtotal and bonus through the same
      // add-the-step pattern as the rows above.
      balancePanel.add(payoutSpinner);

      // row 18
      JLabel freightInLabel = new JLabel(strings[ 27]);
      freightInLabel.setToolTipText(tipFee);
      rakeField = new JFormattedTextField(currencyFormat);
      rakeField.setToolTipText(tipFee);
      rakeField.setHorizontalAlignment(SwingConstants.RIGHT);
      rakeField.setEditable(false);
      rakeField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(freightInLabel);
      freightInLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(rakeField);
      balancePanel.add(rakeSpinner);

      // row 19
      JLabel freightOutLabel = new JLabel(strings[ 22]);
      freightOutLabel.setToolTipText(tipNet);
      subtotalField = new JFormattedTextField(currencyFormat);
      subtotalField.setToolTipText(tipNet);
      subtotalField.setHorizontalAlignment(SwingConstants.RIGHT);
      subtotalField.setEditable(false);
      subtotalField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(freightOutLabel);
      freightOutLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(subtotalField);
      balancePanel.add(subtotalSpinner);

      // row 20
      JLabel localTransportLabel = new JLabel(strings[ 14]);
      localTransportLabel.setToolTipText(tipGross);
      bonusField = new JFormattedTextField(currencyFormat);
      bonusField.setToolTipText(tipGross);
      bonusField.setHorizontalAlignment(SwingConstants.RIGHT);
      bonusField.setEditable(false);
      bonusField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(localTransportLabel);
      localTransportLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(bonusField);
      balancePanel.add(bonusSpinner);

      // row 21
      JLabel salesTaxLabel = new JLabel(strings[ 23]);
      salesTaxLabel.setToolTipText(tipAdjust);
      taxRateField = new JFormattedTextField(currencyFormat);
      taxRateField.setHorizontalAlignment(SwingConstants.RIGHT);
      taxRateField.setEditable(false);
      taxRateField.setColumns(8);
      taxRateField.setToolTipText(tipAdjust);
      // Reusing btn for a new JButton leaves the credit button, added earlier, where it is.
      btn = new JButton(taxRateAction);
      btn.setBorderPainted(false);
      btn.setMargin(new Insets(0, 0, 0, 0));
      btn.setContentAreaFilled(false);
      btn.setFocusPainted(false);
      btn.setIcon(IconLoader.getIcon(strings[ 20]));
      btn.setToolTipText(strings[ 2]);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(salesTaxLabel);
      salesTaxLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(taxRateField);
      balancePanel.add(btn);

      // row 22
      JLabel customsLabel = new JLabel(strings[ 8]);
      customsLabel.setToolTipText(tipCommission);
      commissionField = new JFormattedTextField(currencyFormat);
      commissionField.setToolTipText(tipCommission);
      commissionField.setHorizontalAlignment(SwingConstants.RIGHT);
      commissionField.setEditable(false);
      commissionField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(customsLabel);
      customsLabel.setFont(italicFont);
      balancePanel.add(labelPanel);
      balancePanel.add(commissionField);
      balancePanel.add(new JLabel(""));

      // Another blank row
      balancePanel.add(Box.createVerticalStrut(SPACING));
      balancePanel.add(new JLabel(""));
      balancePanel.add(new JLabel(""));

      // row 23
      JLabel computersLabel = new JLabel(strings[ 21]);
      computersLabel.setToolTipText(tipPayout);
      surchargeField = new JFormattedTextField(currencyFormat);
      surchargeField.setToolTipText(tipPayout);
      surchargeField.setHorizontalAlignment(SwingConstants.RIGHT);
      surchargeField.setEditable(false);
      surchargeField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(computersLabel);
      computersLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(surchargeField);
      balancePanel.add(new JLabel());

      // Another blank row
      balancePanel.add(Box.createVerticalStrut(SPACING));
      balancePanel.add(new JLabel(""));
      balancePanel.add(new JLabel(""));

     // row 24
      JLabel expensesLabel = new JLabel(strings[ 3]);
      expensesLabel.setToolTipText(tipWithdrawal);
      depositField = new JFormattedTextField(currencyFormat);
      depositField.setToolTipText(tipWithdrawal);
      depositField.setHorizontalAlignment(SwingConstants.RIGHT);
      depositField.setEditable(false);
      depositField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(expensesLabel);
      expensesLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(depositField);
      // Among the rows after row 20, deposit is the only one with a spinner; the rest show either
      // a dialog button or no control.
      balancePanel.add(depositSpinner);

      // Another blank row
      balancePanel.add(Box.createVerticalStrut(SPACING));
      balancePanel.add(new JLabel(""));
      balancePanel.add(new JLabel(""));

      // row 25
      JLabel summaryView = new JLabel(strings[ 24]);
      summaryView.setToolTipText(tipDeposit);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(summaryView);
      summaryView.setFont(boldFont);
      balancePanel.add(labelPanel);
      balancePanel.add(new JLabel());
      balancePanel.add(new JLabel());

      // row 26
      amountLabel = new JLabel(strings[ 0]);
      amountLabel.setToolTipText(tipSide);
      tipField = new JFormattedTextField(currencyFormat);
      tipField.setToolTipText(tipSide);
      tipField.setHorizontalAlignment(SwingConstants.RIGHT);
      tipField.setEditable(false);
      tipField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(amountLabel);
      amountLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(tipField);
      balancePanel.add(new JLabel());

     // row 27
      amountLabel = new JLabel(strings[ 18]);
      amountLabel.setToolTipText(tipSeat);
      seatField = new JFormattedTextField(currencyFormat);
      seatField.setToolTipText(tipSeat);
      seatField.setHorizontalAlignment(SwingConstants.RIGHT);
      seatField.setEditable(false);
      seatField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(amountLabel);
      amountLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(seatField);
      balancePanel.add(new JLabel());

     // row 28
      amountLabel = new JLabel(strings[ 25]);
      amountLabel.setToolTipText(tipSurcharge);
      adjustField = new JFormattedTextField(currencyFormat);
      adjustField.setToolTipText(tipSurcharge);
      adjustField.setHorizontalAlignment(SwingConstants.RIGHT);
      adjustField.setEditable(false);
      adjustField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(amountLabel);
      amountLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(adjustField);
      balancePanel.add(new JLabel());

     // row 29
      amountLabel = new JLabel(strings[ 11]);
      amountLabel.setToolTipText(tipBonus);
      noteField = new JFormattedTextField(currencyFormat);
      noteField.setToolTipText(tipBonus);
      noteField.setHorizontalAlignment(SwingConstants.RIGHT);
      noteField.setEditable(false);
      noteField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(2*SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(amountLabel);
      amountLabel.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(noteField);
      balancePanel.add(new JLabel());

      // Another blank row
      balancePanel.add(Box.createVerticalStrut(SPACING));
      balancePanel.add(new JLabel(""));
      balancePanel.add(new JLabel(""));

      // row 30
      summaryView = new JLabel(strings[ 5]);
      summaryView.setToolTipText(tipOther);
      withdrawalField = new JFormattedTextField(currencyFormat);
      withdrawalField.setToolTipText(tipOther);
      withdrawalField.setHorizontalAlignment(SwingConstants.RIGHT);
      withdrawalField.setEditable(false);
      withdrawalField.setColumns(8);
      labelPanel = new JPanel(new RowLayout(0, 0, 0, 0, 0, 0));
      labelPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
      labelPanel.add(Box.createHorizontalStrut(SPACING), RowLayout.ROW_BREAK);
      labelPanel.add(summaryView);
      summaryView.setFont(plainFont);
      balancePanel.add(labelPanel);
      balancePanel.add(withdrawalField);
      balancePanel.add(new JLabel());

      // The whole grid scrolls as one piece, and the vertical scroll bar stays visible even when
      // every row fits.
      JScrollPane balanceScrollPane = new JScrollPane(balancePanel);
      balanceScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

      // The panel itself holds only the scroll pane, placed with strings[10] as its constraint.
      setLayout(new GridLayoutManager());
      add(balanceScrollPane, strings[ 10]);

      // Listen for changes on the selected account.
      bindAccount(sCurrent);

      // Disable the buttons if the user can't edit.
      updateEnabled();

      // Runs once per construction, after binding, and only when toggleCount was non-zero on
      // entry. Building two such panels flips Settings.toggled back to where it started.
      if (toggle != 0) {
         Settings.toggled = !Settings.toggled;
      }
   }

   /**
    * Only the three dialog-backed actions follow editable. The spinner actions keep
    * AbstractAction's default enabled state.
    */
   private void updateEnabled() {
      creditAction.setEnabled(editable);
      taxRateAction.setEnabled(editable);
      taxAction.setEnabled(editable);
   }

   /**
    * Moves the listener from the old account to the new one and loads every field. The old account
    * is reached through the account field, so on entry account must still belong to the previous
    * current. When selected is null the panel stops listening, and the fields keep whatever they
    * last showed, because the copy below runs only for a non-null selection.
    */
   private void bindAccount(Selectable selected) {
      if (current != null) {
         account.removePropertyChangeListener(this);
      }
      current = selected;
      // Cleared before the lookup, so account stays null whenever current is.
      account = null;

      if (current != null) {
         account = selected.getAccount();
         // Each LedgerAction calls this method again with the same selection, which removes this
         // listener and adds it back before the fields are reloaded.
         account.addPropertyChangeListener(this);

         // Tax rate, credit and tax are boxed explicitly with new Double. The other getters'
         // results go to setValue as they are: they are the objects the spinner actions read
         // through doubleValue.
         taxRateField.setValue(new Double(account.getTaxRate()));
         totalField.setValue(account.getTotal());
         countField.setValue(account.getCount());
         feeField.setValue(account.getFee());
         balanceField.setValue(account.getBalance());
         creditField.setValue(new Double(account.getCredit()));
         debitField.setValue(account.getDebit());
         grossField.setValue(account.getGross());
         netField.setValue(account.getNet());
         prizeField.setValue(account.getPrize());
         refundField.setValue(account.getRefund());
         taxField.setValue(new Double(account.getTax()));
         entryField.setValue(account.getEntry());
         payoutField.setValue(account.getPayout());
         rakeField.setValue(account.getRake());
         subtotalField.setValue(account.getSubtotal());
         bonusField.setValue(account.getBonus());
         commissionField.setValue(account.getCommission());
         surchargeField.setValue(account.getSurcharge());
         depositField.setValue(account.getDeposit());
         tipField.setValue(account.getTip());
         seatField.setValue(account.getSeat());
         adjustField.setValue(account.getAdjust());
         noteField.setValue(account.getNote());
         withdrawalField.setValue(account.getWithdrawal());
      }
   }

   /**
    * Copies one changed figure from the bound account into its field, matching the property name
    * against strings 28 to 51 and strings[5]. Events from any other source, such as an account
    * bound earlier, are ignored. Each matched value must be a Number and is converted to double
    * before display. With toggleCount zero on entry, the first match ends the handler; otherwise
    * every later name is tested too, so a name that occurs twice in strings updates each matching
    * field.
    */
   public void propertyChange(PropertyChangeEvent event) {
      int toggle = toggleCount;
      Object source = event.getSource();
      String prop = event.getPropertyName();
      if (source == account) {
         if (prop.equals(strings[ 39])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            countField.setValue(newValue);
            // This return is taken only when the snapshot of toggleCount is zero. With a non-zero
            // snapshot, the remaining checks also run for the same event.
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 41])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            netField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 29])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            rakeField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 44])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            totalField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 51])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            grossField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 40])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            payoutField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 49])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            creditField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 32])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            seatField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 30])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            taxField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 47])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            taxRateField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         // strings[5] serves both as the label text of row 30 and as the property name matched
         // here for the withdrawal field.
         if (prop.equals(strings[ 5])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            withdrawalField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 35])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            adjustField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 48])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            tipField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 33])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            noteField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 31])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            feeField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 46])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            prizeField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 43])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            subtotalField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 42])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            depositField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 45])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            balanceField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 36])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            refundField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 34])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            bonusField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 28])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            surchargeField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 38])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            debitField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         if (prop.equals(strings[ 37])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            entryField.setValue(newValue);
            if (toggle == 0) {
               return;
            }
         }
         // As the last check, this branch needs no early return.
         if (prop.equals(strings[ 50])) {
            double newValue = ((Number)event.getNewValue()).doubleValue();
            commissionField.setValue(newValue);
         }
      }
   }
   
   /**
    * Shows a NumberSpinner in a frame, on a model from 0 to Double.MAX_VALUE with step 1, without
    * any panel or account.
    */
   public static void main(String[] args) {
       SpinnerNumberModel model = new SpinnerNumberModel(0.0,
    		   0.0, Double.MAX_VALUE, 1d);
       NumberSpinner spinner =
    		   new NumberSpinner(model, 5, Resources.numberFormat);
       spinner.initialize();

       JPanel panel = new JPanel(new GridLayoutManager());
       panel.setBorder(new EmptyBorder(5, 5, 5, 5));
       JLabel label = new JLabel(strings[ 53]);
       panel.add(label, strings[ 52]);
       panel.add(spinner, strings[ 54]);
       JFrame frame = new JFrame();
       frame.add(panel);
       frame.pack();
       frame.setVisible(true);
       // Runs as soon as setVisible returns, so it prints the model value from before any user
       // edit, not a value the user picks later.
       System.out.println(model.getNumber().doubleValue());
   }


   // Clearable interface.
   @Override
   public void clear() {
      // Casting null to Selectable picks bindAccount's parameter type. Binding null detaches the
      // listener and sets current and account to null, but leaves the field values on screen.
      bindAccount((Selectable)null);
   }

   /**
    * A spinner's or button's change of the bound account. The ledger is read again after it: the
    * account fires its changes under names that the blank names above can't tell apart.
    */
   abstract class LedgerAction extends AbstractAction {
      public static final long serialVersionUID = 1L;

      /**
       * Does nothing while no account is bound, so after clear every spinner and button is inert.
       * The instanceof test decides whether ActionSpinner.step is asked for a step at all.
       */
      public void actionPerformed(ActionEvent e) {
         if (account != null) {
            change(e.getSource() instanceof ActionSpinner ? ActionSpinner.step(e) : 0);
            // Reloads every field from the account and re-registers the listener on it.
            bindAccount(current);
         }
      }

      /** Changes the amount; step is the spinner's step, 0 for a button. */
      abstract void change(int step);
   }

   /**
    * Adds the step to the total: with a total of 10.0 and a step of 1, setTotal receives 11.0. A
    * step of -1 from 0.0 gives -1.0, because no lower bound is checked here.
    */
   class TotalAction extends LedgerAction {
      void change(int step) { account.setTotal(account.getTotal().doubleValue() + step); }
   }

   class CountAction extends LedgerAction {
      void change(int step) { account.setCount(account.getCount().doubleValue() + step); }
   }

   /**
    * Same pattern as TotalAction, here for the fee. Each of the thirteen spinner actions reads its
    * figure as a Number through doubleValue and writes back the sum.
    */
   class FeeAction extends LedgerAction {
      void change(int step) { account.setFee(account.getFee().doubleValue() + step); }
   }

   class BalanceAction extends LedgerAction {
      void change(int step) { account.setBalance(account.getBalance().doubleValue() + step); }
   }

   class GrossAction extends LedgerAction {
      void change(int step) { account.setGross(account.getGross().doubleValue() + step); }
   }

   class NetAction extends LedgerAction {
      void change(int step) { account.setNet(account.getNet().doubleValue() + step); }
   }

   class PrizeAction extends LedgerAction {
      void change(int step) { account.setPrize(account.getPrize().doubleValue() + step); }
   }

   class RefundAction extends LedgerAction {
      void change(int step) { account.setRefund(account.getRefund().doubleValue() + step); }
   }

   class PayoutAction extends LedgerAction {
      void change(int step) { account.setPayout(account.getPayout().doubleValue() + step); }
   }

   class RakeAction extends LedgerAction {
      void change(int step) { account.setRake(account.getRake().doubleValue() + step); }
   }

   class SubtotalAction extends LedgerAction {
      void change(int step) { account.setSubtotal(account.getSubtotal().doubleValue() + step); }
   }

   class BonusAction extends LedgerAction {
      void change(int step) { account.setBonus(account.getBonus().doubleValue() + step); }
   }

   class DepositAction extends LedgerAction {
      void change(int step) { account.setDeposit(account.getDeposit().doubleValue() + step); }
   }

   /** The button beside the credit: asks for it. */
   class CreditAction extends LedgerAction {
      /**
       * Ignores step. The dialog starts from the current credit, and a cancelled or unparsable
       * reply returns the old value, which still goes through setCredit.
       */
      void change(int step) { account.setCredit(askAmount(strings[ 9], account.getCredit())); }
   }

   /** The button beside the tax rate: asks for it. */
   class TaxRateAction extends LedgerAction {
      /**
       * Same as CreditAction for the tax rate, using strings[2] as the prompt.
       */
      void change(int step) { account.setTaxRate(askAmount(strings[ 2], account.getTaxRate())); }
   }

   /** The button beside the tax: asks for it. */
   class TaxAction extends LedgerAction {
      /**
       * Same as CreditAction for the tax, using strings[19] as the prompt.
       */
      void change(int step) { account.setTax(askAmount(strings[ 19], account.getTax())); }
   }

   /** Asks for an amount; the old one stays if the dialog is cancelled or what is typed is no number. */
   double askAmount(String message, double old) {
      // The same default-locale number format shows the old value and reads the reply, so grouping
      // and decimal marks match. The text shown is rounded to this format's fraction digits, three
      // by default: accepting 2.0004 unchanged shows "2" and stores 2.0.
      NumberFormat format = NumberFormat.getNumberInstance();
      String text = JOptionPane.showInputDialog(this, message, format.format(old));
      if (text == null) {
         return old;
      }
      try {
         // trim removes surrounding spaces first. parse reads from the start of the text and stops
         // at the first character it cannot use, so "12abc" gives 12, while "abc" or an empty
         // reply throws and keeps old.
         return format.parse(text.trim()).doubleValue();
      } catch (ParseException e) {
         return old;
      }
   }

 // Only single-character strings get the first key applied here.
 private static char[] toXorChars(String string) {
  // toCharArray returns a new array, so the argument string is left untouched.
  char[] c = string.toCharArray();
  if (c.length < 2) {
   // This inner check keeps an empty array from being indexed at position 0.
   if (c.length != 0)
    c[0] ^= XOR;
  }
  return c;
 }

 /**
  * XORs each character in place with a key chosen by its position modulo 5, using XOR for the
  * fifth slot, and returns the result as an interned String. Since XOR undoes itself, running the
  * same pass twice restores the input. For a one-character input, toXorChars has already applied
  * XOR before position 0's key is applied. Interning makes equal results share one instance.
  */
 private static String decodeString(char[] c) {
  for (int ix = 0, len = c.length; ix < len; ix++) {
   switch (ix % 5) {
    case 0: c[ix] ^= 0x20; break;
    case 1: c[ix] ^= 0x2f; break;
    case 2: c[ix] ^= 0x6e; break;
    case 3: c[ix] ^= 0x74; break;
    default: c[ix] ^= XOR; break;
   }
  }
  return new String(c).intern();
 }

}
