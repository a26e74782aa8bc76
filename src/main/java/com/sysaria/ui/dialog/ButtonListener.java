package com.sysaria.ui.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Acts on the Back and Next buttons of a CardDialog; Next finishes the dialog on the last page.
 * The buttons' action commands are all blank, so a button is told by its place in the dialog's
 * button row: help, strut, back, strut, next.
 */
class ButtonListener implements ActionListener {
	
	private static final int BACK = 2;
	
	private static final int NEXT = 4;
	
	private final CardDialog dialog;
	
	ButtonListener(CardDialog dialog) {
		this.dialog = dialog;
	}
	
	public void actionPerformed(ActionEvent event) {
		Component button = (Component) event.getSource();
		int index = button.getParent().getComponentZOrder(button);
		PanelHistory history = dialog.getHistory();
		if (index == BACK && history.isBackEnabled()) {
			dialog.showPage(history.getPreviousKey());
		} else if (index == NEXT && history.isNextEnabled()) {
			dialog.showPage(history.getNextKey());
		} else if (index == NEXT && history.isFinishEnabled()) {
			dialog.closeWithResult(CardDialog.APPROVE_RESULT);
			return;
		}
		refreshButtons();
	}
	
	/**
	 * Enables Back and Next as the history allows, and labels Next as Finish on the last page.
	 */
	void refreshButtons() {
		PanelHistory history = dialog.getHistory();
		JButton back = getButton(BACK);
		JButton next = getButton(NEXT);
		boolean last = history.getNextKey() == null;
		back.setEnabled(history.isBackEnabled());
		next.setEnabled(history.isNextEnabled() || history.isFinishEnabled());
		next.setText(last ? CardDialog.finishLabel : CardDialog.nextLabel);
		next.setIcon(last ? CardDialog.finishIcon : CardDialog.nextIcon);
	}
	
	// The content pane holds the button panel first, which holds a separator and the button row.
	private JButton getButton(int index) {
		Container buttonPanel = (Container) dialog.getDialog().getContentPane().getComponent(0);
		return (JButton) ((Container) buttonPanel.getComponent(1)).getComponent(index);
	}
}
