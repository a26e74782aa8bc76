/*
 * Table cell editor that shows a JButton labelled with the cell's value, in place of the check box
 * given to the superclass. Editing starts in getTableCellEditorComponent, which colors the button
 * and records the text. getCellEditorValue then returns that text, and stopCellEditing clears the
 * active flag before the normal Swing stop.
 */
package com.sysaria.tournamentManager.ui;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;

class ButtonCellEditor extends DefaultCellEditor 
{
	/****************************************************************************/

	public static final long serialVersionUID = 1L;
	
 	protected JButton button;

	private String text;

	private boolean active;
		
	final TournamentWindow owner;
	
	/****************************************************************************/
	
	public ButtonCellEditor(final TournamentWindow owner, final JCheckBox checkBox) 
	{
		super(checkBox);
		this.owner = owner;
		button = new JButton();
		button.setOpaque(true);
		// Clicks on the button go to a ButtonEditorListener that holds a reference to this editor.
		button.addActionListener(new ButtonEditorListener(this));
	}

	/****************************************************************************/
	
	@Override
	public Component getTableCellEditorComponent(final JTable table, final Object value, boolean isSelected, int row, int column)
	{
		// Selected cells take the table's selection colors. When GlobalFlags.mode is non-zero,
		// those colors are replaced right away by the normal table colors.
		if (isSelected) 
		{
			button.setForeground(table.getSelectionForeground());
			button.setBackground(table.getSelectionBackground());
			if (GlobalFlags.mode != 0)
			{
				button.setForeground(table.getForeground());
				button.setBackground(table.getBackground());
			}
		} else 
		{
			button.setForeground(table.getForeground());
			button.setBackground(table.getBackground());
		}
		// A null cell value becomes an empty label, and that empty text is also what
		// getCellEditorValue later returns.
		text = (value == null) ? "" : value.toString();
		button.setText(text);
		active = true;
		return button;
	}

	/****************************************************************************/
	
	@Override
	public Object getCellEditorValue() 
	{
		if (active)
		{
		
		}
		active = false;
		return text;
	}

	/****************************************************************************/
	
	@Override
	public boolean stopCellEditing() 
	{
		active = false;
		return super.stopCellEditing();
	}

	/****************************************************************************/
	
	@Override
	protected void fireEditingStopped() 
	{
		super.fireEditingStopped();
	}
}
