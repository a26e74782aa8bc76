package com.sysaria.tournamentManager.ui4;

import javax.swing.Icon;
import javax.swing.UIManager;

/** The icons of the program's message dialogs, and two obfuscator flags (left at 0). */
public class Config {
	public static int n;
	public static int flag;

	public static Icon getErrorIcon() {
		return UIManager.getIcon("OptionPane.errorIcon");
	}

	public static Icon getQuestionIcon() {
		return UIManager.getIcon("OptionPane.questionIcon");
	}

	public static Icon getWarningIcon() {
		return UIManager.getIcon("OptionPane.warningIcon");
	}

	public static Icon getInfoIcon() {
		return UIManager.getIcon("OptionPane.informationIcon");
	}
}
