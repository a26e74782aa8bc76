/*
 * Holds how a data table is drawn, as two parallel groups of settings: one for the header and one
 * for the body rows, each with background, font, foreground, alignment, border, opacity and
 * auto-scaling. Subclasses such as PokerTableDataTableModel build their copy by creating a fresh
 * instance and calling copyTableTo, so any new setting needs a matching step there or copies will
 * lose it.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;

import javax.swing.border.Border;

/** The model of a data table: how its header and its rows are drawn. */
public abstract class TableStyle extends ComponentModel {
	/**
	 * The defaults give a dark-gray header in bold 24-point sans serif above black rows in plain
	 * 20-point, both with white text.
	 */
	protected Color headerBackground = Color.DARK_GRAY;
	protected Font headerFont = new Font(Font.SANS_SERIF, Font.BOLD, 24);
	protected Color headerForeground = Color.WHITE;
	/**
	 * An alignment of 0 equals SwingConstants.CENTER, so header and rows start centred both across
	 * and down.
	 */
	protected int headerHorizontalAlignment = 0;
	protected int headerVerticalAlignment = 0;
	/**
	 * Left null unless set, which means no header border; the row border starts the same way.
	 */
	protected Border headerBorder;
	protected boolean headerOpaque = true;
	protected boolean headerAutoScale = true;
	protected Color rowBackground = Color.BLACK;
	protected Font rowFont = new Font(Font.SANS_SERIF, Font.PLAIN, 20);
	protected Color rowForeground = Color.WHITE;
	protected int rowHorizontalAlignment = 0;
	protected int rowVerticalAlignment = 0;
	protected Border rowBorder;
	protected boolean rowOpaque = true;
	protected boolean rowAutoScale = true;

	/**
	 * Runs copyTo first so the ComponentModel settings come across, then assigns each table field;
	 * fonts, colours and borders are assigned by reference, so the copy shares the same Border
	 * objects as this model.
	 */
	protected void copyTableTo(TableStyle t) {
		copyTo(t);
		t.headerBackground = headerBackground;
		t.headerFont = headerFont;
		t.headerForeground = headerForeground;
		t.headerHorizontalAlignment = headerHorizontalAlignment;
		t.headerVerticalAlignment = headerVerticalAlignment;
		t.headerBorder = headerBorder;
		t.headerOpaque = headerOpaque;
		t.headerAutoScale = headerAutoScale;
		t.rowBackground = rowBackground;
		t.rowFont = rowFont;
		t.rowForeground = rowForeground;
		t.rowHorizontalAlignment = rowHorizontalAlignment;
		t.rowVerticalAlignment = rowVerticalAlignment;
		t.rowBorder = rowBorder;
		t.rowOpaque = rowOpaque;
		t.rowAutoScale = rowAutoScale;
	}

	public Color getHeaderBackground() {
		return headerBackground;
	}

	public Font getHeaderFont() {
		return headerFont;
	}

	public Color getHeaderForeground() {
		return headerForeground;
	}

	public int getHeaderHorizontalAlignment() {
		return headerHorizontalAlignment;
	}

	public int getHeaderVerticalAlignment() {
		return headerVerticalAlignment;
	}

	public Border getHeaderBorder() {
		return headerBorder;
	}

	public boolean isHeaderOpaque() {
		return headerOpaque;
	}

	public boolean isHeaderAutoScale() {
		return headerAutoScale;
	}

	public Color getRowBackground() {
		return rowBackground;
	}

	public Font getRowFont() {
		return rowFont;
	}

	public Color getRowForeground() {
		return rowForeground;
	}

	public int getRowHorizontalAlignment() {
		return rowHorizontalAlignment;
	}

	public int getRowVerticalAlignment() {
		return rowVerticalAlignment;
	}

	public Border getRowBorder() {
		return rowBorder;
	}

	public boolean isRowOpaque() {
		return rowOpaque;
	}

	public boolean isRowAutoScale() {
		return rowAutoScale;
	}
}
