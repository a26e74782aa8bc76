package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.model.common.Player;

import java.io.Serializable;

public class TournamentSummary implements Serializable 
{
	/****************************************************************************/

	public static final long serialVersionUID = 1L;
  	
	String title;
	
	String subtitle;
	
	String detail;	
	
	/****************************************************************************/

	public TournamentSummary(String title, Photo photo, Player currency)
	{
		this.title = title;
		if (photo != null)
		{
			this.subtitle = photo.getName();
		}
		if (currency != null)
		{
			this.detail = currency.getName();
		}
	}

	/****************************************************************************/

	public String getDetail()
	{
		return detail;
	}

	/****************************************************************************/

	public String getSubtitle()
	{
		return subtitle;
	}

	/****************************************************************************/

	public String getTitle()
	{
		return title;
	}
	
}
