/*
 * Table cell renderer that paints a MatchState cell as a coloured label: PASS, WARNING, FAIL and
 * MISSING take their colours from Resources, and any other state is painted white. When bordered,
 * it also draws a matte border 2 pixels top and bottom and 5 at the sides. The border colour is
 * the table's selection background for selected cells and otherwise depends on whether the cell is
 * editable.
 */
package com.sysaria.tournamentManager.ui.view;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

import com.sysaria.common.ui.ColorIndex;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.ui.actions.PairingPanel;

public class StatusCellRenderer extends JLabel implements TableCellRenderer
{
    
	public static final long serialVersionUID = 1L;

	public StatusCellRenderer( boolean bordered ) 
	{
		this.bordered = bordered;
	    setOpaque( true ); // MUST do this for background to show up.
	}

	public Component getTableCellRendererComponent( JTable table,
										            Object value,
										            boolean isSelected, boolean hasFocus,
										            int row, int column )
	{
		Color newColor = null;
		MatchState status = (MatchState) value;
		
		switch( status )
		{
		case PASS : newColor = Resources.passColor; break;
		case WARNING : newColor = Resources.warningColor; break;
		case FAIL : newColor = Resources.failColor; break;
		case MISSING : newColor = Resources.missingColor; break;
		}
		
		// Covers states that have no case in the switch above.
		if( newColor == null )
			newColor = Color.WHITE;

		// Selected cells take the selection background; otherwise editable cells get the editable
		// colour and all others the read-only colour.
		Color borderColor = isSelected && !PairingPanel.flag ? table.getSelectionBackground() : 
			table.isCellEditable( row, column ) ? 
					( PairingPanel.flag ? ColorIndex.readOnlyBackground : ColorIndex.editableBackground ) : ColorIndex.readOnlyBackground;

	    setBackground( newColor );
	    if( bordered )
	    {
	        if( isSelected )
	        {
	            // Both borders are built on first use and then reused, so each keeps the colour
	            // computed for the cell it was first created for.
	            if( selectedBorder == null )
	                selectedBorder = BorderFactory.createMatteBorder( 2, 5, 2, 5, borderColor );
	            
	            setBorder( selectedBorder );

	            if( !PairingPanel.flag )
	                return this;
	        }

	        if( border == null )
	            border = BorderFactory.createMatteBorder( 2, 5, 2, 5, borderColor );
	        
	        setBorder( border );
	    }
	    
	    return this;
	}
	
    Border border = null;
    Border selectedBorder = null;
    boolean bordered = true;
}
