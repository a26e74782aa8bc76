/*
 * Serializable value holding three display strings: a title, the photo's name as subtitle, and the
 * player's name as detail. A null photo or player leaves the matching field null, so getSubtitle
 * or getDetail then returns null.
 */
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

	public TournamentSummary(String title, Photo photo, Player player)
	{
		this.title = title;
		// The names are read once here, so later changes to the photo or player do not reach this
		// summary.
		if (photo != null)
		{
			this.subtitle = photo.getName();
		}
		if (player != null)
		{
			this.detail = player.getName();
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
