package com.sysaria.table;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/** Edits a true/false cell with a check box; the value is set as soon as it is clicked. */
public class EditableCellEditor extends DefaultCellEditor {
	public static final long serialVersionUID = 1L;

	public EditableCellEditor() {
		super(new JCheckBox());
		((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
	}
}
