/*
 * An EditorBase whose two update hooks do nothing, so model changes never reach the component; the
 * AwardView constructor ignores its argument.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Component;
import java.util.Vector;

import com.sysaria.tournamentManager.ui2.EditorBase;

public class NullLabelEditor extends EditorBase {
	
	protected static final long serialVersionUID = 1L;
	public NullLabelEditor(AwardView labels) {
		
	}
	
	public NullLabelEditor() {
		super();
	}
	
	@Override
	protected void updateComponent(Component component, ComponentModel model) {
		
	}
	
	@Override
	protected void updateComponents(Component component, Vector<ComponentModel> models) {
	}
	
}
