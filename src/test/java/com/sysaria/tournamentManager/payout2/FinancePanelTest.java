/*
 * Builds FinancePanel over an Account supplier and checks the amounts it shows, the derived
 * totals, spinner steps that write back into the account, buttons that ask for an amount through
 * an input dialog, disabled buttons on a panel that can't be edited, and the number spinner that
 * main shows. The helpers search component trees. answer polls the open windows from the test
 * thread while the dialog blocks the event thread.
 */
package com.sysaria.tournamentManager.payout2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.sysaria.swing.NumberSpinner;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.data.model.Account;

class FinancePanelTest {

	/**
	 * Fixed amounts; the expected derived totals in the first two tests follow from these.
	 */
	private static Account account() {
		Account account = new Account();
		account.setTotal(1000);
		account.setCount(200);
		account.setFee(50);
		account.setBalance(30);
		account.setCredit(20);
		account.setGross(600);
		account.setNet(100);
		account.setPrize(20);
		account.setRefund(10);
		account.setTax(5);
		account.setPayout(300);
		account.setRake(80);
		account.setSubtotal(25);
		account.setBonus(15);
		account.setTaxRate(2);
		account.setDeposit(40);
		return account;
	}

	private static double value(JFormattedTextField field) {
		// The fields hold Numbers, so reading them as double lets one assert cover both int and
		// double values.
		return ((Number) field.getValue()).doubleValue();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Component> List<T> find(Container container, Class<T> type, List<T> found) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add((T) child);
			} else if (child instanceof Container) {
				find((Container) child, type, found);
			}
		}
		return found;
	}

	/** The buttons with an action (the spinners' and scroll bar's arrows have none). */
	private static List<JButton> actionButtons(Container container) {
		List<JButton> buttons = find(container, JButton.class, new ArrayList<JButton>());
		// Removes the spinners' and scroll bar's arrow buttons.
		buttons.removeIf(button -> button.getAction() == null);
		return buttons;
	}

	/** Waits for the input dialog, types the text into it and presses its first button (OK). */
	private static void answer(String text) throws Exception {
		JDialog dialog = null;
		// Polls up to 200 times with 50 ms between scans, about 10 s, and keeps the last showing
		// dialog found.
		for (int i = 0; i < 200 && dialog == null; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					dialog = (JDialog) window;
				}
			}
			Thread.sleep(50);
		}
		assertNotNull(dialog);
		JDialog shown = dialog;
		// The dialog is filled and confirmed on the event thread; its first button is taken to be
		// OK.
		SwingUtilities.invokeAndWait(() -> {
			find(shown.getContentPane(), JTextField.class, new ArrayList<JTextField>()).get(0).setText(text);
			find(shown.getContentPane(), JButton.class, new ArrayList<JButton>()).get(0).doClick();
		});
		// Waits until the events queued by the click, such as the dialog closing and the panel
		// updating, have run, so the asserts see the new amounts.
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	void showsTheLedgerAndASpinnerStepChangesTheDerivedTotals() throws Exception {
		Account account = account();
		// true makes the panel editable; the last test uses false.
		FinancePanel panel = new FinancePanel(() -> account, true);
		assertEquals(1000, value(panel.totalField));
		assertEquals(20, value(panel.creditField));
		assertEquals(1300, value(panel.debitField));
		assertEquals(735, value(panel.entryField));
		assertEquals(422, value(panel.commissionField));
		assertEquals(1157, value(panel.surchargeField));
		assertEquals(100, value(panel.tipField));
		assertEquals(103, value(panel.withdrawalField));

		SwingUtilities.invokeAndWait(() -> {
			// From the asserts below, a step is 1: one step up on the total and one down on the
			// gross move debit by +1, entry and surcharge by −1, and tip and withdrawal by +2.
			panel.totalSpinner.setValue(panel.totalSpinner.getNextValue());
			panel.grossSpinner.setValue(panel.grossSpinner.getPreviousValue());
		});
		assertEquals(1001, account.getTotal().doubleValue());
		assertEquals(1001, value(panel.totalField));
		assertEquals(599, value(panel.grossField));
		assertEquals(1301, value(panel.debitField));
		assertEquals(734, value(panel.entryField));
		assertEquals(1156, value(panel.surchargeField));
		assertEquals(102, value(panel.tipField));
		assertEquals(105, value(panel.withdrawalField));
	}

	@Test
	void buttonsAskForTheirAmountWhenEditable() throws Exception {
		Account account = account();
		FinancePanel panel = new FinancePanel(() -> account, true);
		// In screen order: the credit's, the tax's and the tax rate's button.
		List<JButton> buttons = actionButtons(panel);
		assertEquals(3, buttons.size());

		// invokeLater, not invokeAndWait, because the modal dialog blocks the event thread until
		// answer confirms it.
		SwingUtilities.invokeLater(() -> buttons.get(0).doClick());
		// Formatted in the default locale so that the dialog parses 12.5 with the same decimal
		// separator; debit drops by 7.5 with the credit, from 1300 to 1292.5.
		answer(NumberFormat.getNumberInstance().format(12.5));
		assertEquals(12.5, account.getCredit());
		assertEquals(1292.5, value(panel.debitField));

		// What is no number leaves the amount as it was.
		SwingUtilities.invokeLater(() -> buttons.get(2).doClick());
		// Text that is no number leaves the tax rate at 2.
		answer("x");
		assertEquals(2, account.getTaxRate());

		// When the panel can't be edited, every button with an action is disabled.
		for (JButton button : actionButtons(new FinancePanel(() -> account, false))) {
			assertFalse(button.isEnabled());
		}
	}

	@Test
	void mainShowsANumberSpinnerThatTakesATypedNumber() throws Exception {
		FinancePanel.main(new String[0]);
		NumberSpinner spinner = null;
		Frame shown = null;
		// Scans the showing frames for a NumberSpinner and keeps the last one found, along with
		// its frame.
		for (Frame frame : Frame.getFrames()) {
			List<NumberSpinner> spinners = frame.isShowing()
					? find(frame, NumberSpinner.class, new ArrayList<NumberSpinner>())
					: new ArrayList<NumberSpinner>();
			if (!spinners.isEmpty()) {
				spinner = spinners.get(0);
				shown = frame;
			}
		}
		assertNotNull(spinner);
		JFormattedTextField field = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
		SwingUtilities.invokeAndWait(() -> {
			// commitEdit parses the typed text into the spinner's value; its checked
			// ParseException is rethrown unchecked because the Runnable cannot throw it.
			field.setText("1234");
			try {
				field.commitEdit();
			} catch (ParseException e) {
				throw new IllegalStateException(e);
			}
		});
		assertEquals(1234.0, ((Number) spinner.getValue()).doubleValue());
		// After the commit, the text shows the value reformatted with the application's number
		// format.
		assertEquals(Resources.numberFormat.format(spinner.getValue()), field.getText());
		// Closes the frame that main opened.
		shown.dispose();
	}
}
