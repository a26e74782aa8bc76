package com.sysaria.ui.dialog;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The pages of a CardDialog in the order they were added, the path of pages shown so far (Back
 * walks it backwards, Next goes to the page added after the current one) and whether Back, Next
 * and Finish are allowed.
 */
public class PanelHistory {
	
	private final Vector<Object> keys = new Vector<Object>();
	
	private final Hashtable<Object, WizardPage> pages = new Hashtable<Object, WizardPage>();
	
	private final Vector<Object> path = new Vector<Object>();
	
	private CardDialog dialog;
	
	private Boolean backEnabled = Boolean.TRUE;
	
	private Boolean nextEnabled = Boolean.TRUE;
	
	private Boolean finishEnabled = Boolean.TRUE;
	
	public void setDialog(CardDialog dialog) {
		this.dialog = dialog;
	}
	
	public void addPage(Object key, WizardPage page) {
		keys.add(key);
		pages.put(key, page);
	}
	
	public WizardPage getCurrentPage() {
		return path.isEmpty() ? null : pages.get(path.lastElement());
	}
	
	/**
	 * Showing a page that is already on the path goes back to it; any other page is added to it.
	 */
	public void setCurrentPage(Object key) {
		int index = path.indexOf(key);
		if (index >= 0) path.setSize(index + 1);
		else path.add(key);
	}
	
	public Object getPreviousKey() {
		return path.size() > 1 ? path.get(path.size() - 2) : null;
	}
	
	/**
	 * The page added after the current one; the first page while none is shown; null on the last.
	 */
	public Object getNextKey() {
		int index = keys.indexOf(path.isEmpty() ? null : path.lastElement()) + 1;
		return index < keys.size() ? keys.get(index) : null;
	}
	
	public boolean isBackEnabled() {
		return backEnabled.booleanValue() && getPreviousKey() != null;
	}
	
	public boolean isNextEnabled() {
		return nextEnabled.booleanValue() && getNextKey() != null;
	}
	
	/**
	 * Finish is offered on the last page.
	 */
	public boolean isFinishEnabled() {
		return finishEnabled.booleanValue() && getNextKey() == null;
	}
	
	public void setBackEnabled(Boolean enabled) {
		backEnabled = enabled;
	}
	
	public void setNextEnabled(Boolean enabled) {
		nextEnabled = enabled;
	}
	
	public void setFinishEnabled(Boolean enabled) {
		finishEnabled = enabled;
	}
}
