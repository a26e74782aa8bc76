package com.sysaria.tournamentManager.bracket.model;

/** A two-player match that has a result once it is played. */
public class ResultMatch extends Match2 {
	public static final long serialVersionUID = 1L;

	private MatchResult result = MatchResult.Incomplete;

	public ResultMatch(int number) {
		super(number);
	}

	public MatchResult getResult() {
		return result;
	}

	public void setResult(MatchResult result) {
		this.result = result;
	}

	@Override
	public boolean hasResult() {
		return result != MatchResult.Incomplete;
	}
}
