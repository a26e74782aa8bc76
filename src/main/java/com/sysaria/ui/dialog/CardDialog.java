/*
 * Wraps a JDialog as a wizard: pages live as cards in a CardLayout panel, and a button row below
 * holds help, back and next buttons. addPage registers each page both with the card panel and with
 * a PanelHistory, and showPage moves between pages while calling each page's hiding, showing and
 * shown hooks. Button text, icons and enabled state change only through propertyChange events
 * keyed by property name. showDialog blocks until closeWithResult disposes the dialog or the
 * window is closed, then returns the stored result.
 */
package com.sysaria.ui.dialog;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.MissingResourceException;

import com.sysaria.layout.GridLayoutManager;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

/**
 * The one instance is both the dialog's window listener and a property change listener, so all
 * button updates and the close result pass through this object.
 */
public class CardDialog extends WindowAdapter implements PropertyChangeListener {
	
	/**
	 * These three values are the action commands given to the buttons in buildLayout, so the
	 * shared ButtonListener can tell which button fired.
	 */
	public static final String nextCommand = decryptString(toXorChars(""));
	
	public static final String backCommand = decryptString(toXorChars(""));
	
	public static final String helpCommand = decryptString(toXorChars(""));
	
	/**
	 * Result codes stored in result and returned by showDialog, showWithSize and getResult.
	 */
	public static final int APPROVE_RESULT = 0;
	
	public static final int CANCEL_RESULT = 1;
	
	public static final int ERROR_RESULT = 2;
	
	static String helpLabel;
	
	static String backLabel;
	
	static String nextLabel;
	
	static String finishLabel;
	
	static Icon helpIcon;
	
	static Icon backIcon;
	
	static Icon nextIcon;
	
	static Icon finishIcon;
	
	private PanelHistory history = new PanelHistory();
	
	private ButtonListener buttonListener;
	
	private JDialog dialog;
	
	private JPanel cardPanel;
	
	private CardLayout cardLayout;
	
	private JButton helpButton;
	
	private JButton backButton;
	
	private JButton nextButton;
	
	/**
	 * Set by closeWithResult or windowClosing and otherwise left at its default of 0.
	 */
	private int result;
	
	public CardDialog()	{
		this((Frame)null);
	}
	
	public CardDialog(Component component) {
		// getFrameForComponent climbs to the component's Frame, so the dialog gets a Frame owner
		// even when the component sits inside another window.
		this(JOptionPane.getFrameForComponent(component));
	}
	
	public CardDialog(Dialog dialog) {
		this.dialog = new JDialog(dialog);
		buildLayout();
	}
	
	public CardDialog(Frame frame) {
		dialog = new JDialog(frame);
		buildLayout();
	}
	
	public JDialog getDialog() {
		return dialog;
	}
	
	public Component getOwner() {
		return dialog.getOwner();
	}
	
	public void setTitle(String s) {
		dialog.setTitle(s);
	}
	
	public String getTitle() {
		return dialog.getTitle();
	}
	
	public void setModal(boolean flag) {
		dialog.setModal(flag);
	}
	
	public boolean isModal() {
		return dialog.isModal();
	}
	
	/**
	 * Because the dialog is forced modal, setVisible blocks here until it is disposed or closed,
	 * so the returned result is the one set during that session.
	 */
	public int showDialog() {
		dialog.setModal(true);
		dialog.pack();
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
		return result;
	}
	
	/**
	 * Same as showDialog, but uses a fixed size instead of pack().
	 */
	public int showWithSize(int w, int h) {
		dialog.setModal(true);
		dialog.setSize(w,h);
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
		return result;
	}
	
	public PanelHistory getHistory() {
		return history;
	}
	
	/**
	 * CardLayout accepts only String constraints, so key must be a String in practice; showPage
	 * finds the card again by key.toString().
	 */
	public void addPage(Object key, WizardPage page) {
		cardPanel.add(page.getComponent(), key);
		page.setDialog(this);
		history.addPage(key, page);
	}
	
	/**
	 * A null key ends the wizard with ERROR_RESULT instead of switching cards.
	 */
	public void showPage(Object key) {
		if (key == null) {
			closeWithResult(ERROR_RESULT);
			return;
		}
		// The old page is told it is hiding before history moves, and pageShown runs only after
		// the card is visible, so pages can rely on that order.
		WizardPage currentPage = history.getCurrentPage();
		if (currentPage != null) currentPage.pageHiding();
		history.setCurrentPage(key);
		history.getCurrentPage().pageShowing();
		cardLayout.show(cardPanel, key.toString());
		history.getCurrentPage().pageShown();
	}
	
	/**
	 * Each branch is checked on its own and matched by property name; the enable properties must
	 * carry a Boolean and the icon properties an Icon, or the cast throws.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		if (event.getPropertyName().equals(encodedStrings[2]))
			buttonListener.refreshButtons();
		if (event.getPropertyName().equals(encodedStrings[8]))
			backButton.setText(event.getNewValue().toString());
		if (event.getPropertyName().equals(encodedStrings[4]))
			helpButton.setText(event.getNewValue().toString());
		if (event.getPropertyName().equals(encodedStrings[9]))
			nextButton.setText(event.getNewValue().toString());
		if (event.getPropertyName().equals(encodedStrings[7]))
			backButton.setEnabled((Boolean)event.getNewValue());
		if (event.getPropertyName().equals(encodedStrings[3]))
			helpButton.setEnabled((Boolean)event.getNewValue());
		if (event.getPropertyName().equals(encodedStrings[0]))
			nextButton.setEnabled((Boolean)event.getNewValue());
		if (event.getPropertyName().equals(encodedStrings[6]))
			backButton.setIcon((Icon)event.getNewValue());
		if (event.getPropertyName().equals(encodedStrings[5]))
			helpButton.setIcon((Icon)event.getNewValue());
		if (event.getPropertyName().equals(encodedStrings[1]))
			nextButton.setIcon((Icon)event.getNewValue());
	}
	
	public int getResult() {
		return result;
	}
	
	public boolean isBackEnabled() {
		return history.isBackEnabled();
	}
	
	public void setBackEnabled(boolean flag) {
		history.setBackEnabled(Boolean.valueOf(flag));
	}
	
	public boolean isNextEnabled() {
		return history.isNextEnabled();
	}
	
	public void setNextEnabled(boolean flag) {
		history.setNextEnabled(Boolean.valueOf(flag));
	}
	
	public boolean isFinishEnabled() {
		return history.isFinishEnabled();
	}
	
	public void setFinishEnabled(boolean flag) {
		history.setFinishEnabled(Boolean.valueOf(flag));
	}
	
	/**
	 * Disposing the dialog releases the blocking setVisible call in showDialog, which then returns
	 * this result.
	 */
	void closeWithResult(int result) {
		this.result = result;
		dialog.dispose();
	}
	
	/**
	 * history gets its dialog reference and the listener is created before any button is wired,
	 * since both are used as soon as events arrive.
	 */
	private void buildLayout() {
		history.setDialog(this);
		buttonListener = new ButtonListener(this);
		dialog.getContentPane().setLayout(new GridLayoutManager());
		dialog.addWindowListener(this);
		JPanel buttonPanel = new JPanel();
		JSeparator separator = new JSeparator();
		Box buttonBox = new Box(BoxLayout.X_AXIS);
		cardPanel = new JPanel();
		cardPanel.setBorder(new EmptyBorder(new Insets(5,10,5,10)));
		cardLayout = new CardLayout();
		cardPanel.setLayout(cardLayout);
		// The help icon is loaded by file name; back and next start blank and get their text, icon
		// and enabled state later through propertyChange.
		helpButton = new JButton(new ImageIcon(encodedStrings[13]));
		backButton = new JButton();
		nextButton = new JButton();
		helpButton.setActionCommand(helpCommand);
		backButton.setActionCommand(backCommand);
		nextButton.setActionCommand(nextCommand);
		helpButton.addActionListener(buttonListener);
		backButton.addActionListener(buttonListener);
		nextButton.addActionListener(buttonListener);
		buttonPanel.setLayout(new GridLayoutManager());
		buttonPanel.add(separator,encodedStrings[12]);
		buttonBox.setBorder(new EmptyBorder(new Insets(5,10,5,10)));
		buttonBox.add(helpButton);
		buttonBox.add(Box.createHorizontalStrut(10));
		buttonBox.add(backButton);
		buttonBox.add(Box.createHorizontalStrut(30));
		buttonBox.add(nextButton);
		buttonPanel.add(buttonBox,encodedStrings[11]);
		dialog.getContentPane().add(buttonPanel,encodedStrings[10]);
		dialog.getContentPane().add(cardPanel,encodedStrings[14]);
	}
	
	@Override
	public void windowClosing(WindowEvent event) {
		// Only records the result; the dialog's close operation hides it, which ends the modal
		// wait in showDialog.
		result = CANCEL_RESULT;
	}
	
    // single-character strings get their only character masked with 0xd
    private static char[] toXorChars(String s) {
            char[] chars = s.toCharArray();
            if (chars.length == 1) chars[0] ^= 0xd;
            return chars;
    }
    
    // every character is masked with a key repeating every five positions
    private static String decryptString(char[] chars) {
    	// j advances with i, so the key slot is simply the index modulo 5; for example, index 7
    	// uses slot 2.
    	for (int i=0,j=0;i<chars.length;i++,j++) {
    		char xor;
    		switch(j%5) {
	    		case 0: xor = 61; break;
	    		case 1: xor = 20; break;
	    		case 2: xor = 58; break;
	    		case 3: xor = 23; break;
	    		default: xor = 13; break;
    		}
    		chars[i] ^= xor;
    	}
    	// Interning makes equal decoded strings share one instance.
    	return new String(chars).intern();
    }
	
	/**
	 * Property names and layout constraints indexed by propertyChange and buildLayout; it is built
	 * during class initialisation, before the static block below runs.
	 */
	private static final String[] encodedStrings = new String[] {
		decryptString(toXorChars("")), 
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars("")),
		decryptString(toXorChars(""))
	};
	
	static {
		// A MissingResourceException while the labels are set ends the whole process with status
		// 1.
		try {
			helpLabel = decryptString(toXorChars(""));
			backLabel = decryptString(toXorChars(""));
			finishLabel = decryptString(toXorChars(""));
			nextLabel = decryptString(toXorChars(""));
		} catch (MissingResourceException mre) {
			System.exit(1);
		}
	}
	
}
