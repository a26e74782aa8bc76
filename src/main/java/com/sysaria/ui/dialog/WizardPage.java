package com.sysaria.ui.dialog;

import java.awt.Component;

/**
 * One page of a CardDialog. The dialog calls the hooks around showing the page; they do nothing
 * here and are there to be overridden.
 */
public class WizardPage {
	
	private final Component component;
	
	protected CardDialog dialog;
	
	public WizardPage(Component component) {
		this.component = component;
	}
	
	public Component getComponent() {
		return component;
	}
	
	public void setDialog(CardDialog dialog) {
		this.dialog = dialog;
	}
	
	public void pageHiding() {
	}
	
	public void pageShowing() {
	}
	
	public void pageShown() {
	}
}
