package com.sysaria.tournamentManager.ui.view;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.common.dialog.DatePickerDialog;

class DatePickAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;

	DatePickAction( PairingPanel paneContext, String title )
	{
		super( title );
		
		this.owner = paneContext;
	}
	
	public void actionPerformed( ActionEvent event )
	{
		Frame context = null;
		DatePickerDialog dialogRef = new DatePickerDialog( context, PairingPanel.getDateChooser( owner ).getDate() );

		dialogRef.setVisible( true );
		
		if( dialogRef.getSelectedDate() != null )
			PairingPanel.getDateChooser( owner ).setValue( dialogRef.getSelectedDate() );
	}
	
	final PairingPanel owner;
}
