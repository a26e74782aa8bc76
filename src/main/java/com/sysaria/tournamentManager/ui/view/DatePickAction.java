/*
 * Swing action that opens a DatePickerDialog seeded with the current value of the panel's date
 * chooser and, once the dialog has been shown, copies the picked date back into that same chooser.
 */
package com.sysaria.tournamentManager.ui.view;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.AbstractAction;

import com.sysaria.swing.ui.DatePickerDialog;
import com.sysaria.tournamentManager.ui.actions.PairingPanel;

public class DatePickAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;

	public DatePickAction( PairingPanel paneContext, String title )
	{
		super( title );
		
		this.owner = paneContext;
	}
	
	public void actionPerformed( ActionEvent event )
	{
		Frame context = null;
		DatePickerDialog dialogRef = new DatePickerDialog( context, null, null, (Date) PairingPanel.getDateChooser( owner ).getValue() );

		dialogRef.setVisible( true );
		
		// A null result means no date was picked, so the chooser keeps its old value.
		if( dialogRef.getDate() != null )
			PairingPanel.getDateChooser( owner ).setValue( dialogRef.getDate() );
	}
	
	final PairingPanel owner;
}
