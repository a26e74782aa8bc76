package com.sysaria.tournamentManager.view.panel;

/** What a title view shows: a title and a subtitle. */
public class TitleData {
	private final String title;

	private final String subtitle;

	public TitleData(String title, String subtitle) {
		this.title = title;
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
