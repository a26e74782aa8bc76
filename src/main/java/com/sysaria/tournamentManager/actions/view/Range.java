package com.sysaria.tournamentManager.actions.view;

/** How many rounds before and after the current one a match structure shows. */
public enum Range {
	Entire(10000, 10000);

	private final int startOffset;
	private final int endOffset;

	private Range(int startOffset, int endOffset) {
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}

	public int getStartOffset() {
		return startOffset;
	}

	public int getEndOffset() {
		return endOffset;
	}
}
