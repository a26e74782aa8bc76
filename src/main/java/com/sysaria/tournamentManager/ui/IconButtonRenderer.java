/*
 * Supplies a JTable cell renderer that paints cells as one shared button showing a single icon;
 * the static initializer builds the icon's lookup key when the class loads, before any constructor
 * runs, and the constructor loads that icon through IconLoader.
 */
package com.sysaria.tournamentManager.ui;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import com.sysaria.tournamentManager.ui4.IconLoader;

/**
 * Renders table cells as a button showing an icon.
 */
class IconButtonRenderer extends JButton implements TableCellRenderer {
	
	//=========================
	// - Fields
	//=========================
	
	public static final long serialVersionUID = 1L;
	final TournamentWindow tableContext;


	//=========================
	// - Constructors
	//=========================
	
	/**
	 * Constructor
	 */
	public IconButtonRenderer(TournamentWindow tableContext) {
		super();
		this.tableContext = tableContext;
		// Opaque so the button paints its own background across the table cell.
		setOpaque(true);
		setIcon(IconLoader.getIcon(iconKey));
	}

	
	//=========================
	// - Methods
	//=========================
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getTableCellRendererComponent(final JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		// The same instance is returned for every cell, ignoring value, selection and focus, so
		// all cells look identical.
		return this;
	}
	
	
	//=========================
	// - Constants
	//=========================
	
	private static final String iconKey;

	// decoded once when the class is loaded
	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// Each character is XORed with one of five key values chosen by its index modulo five,
			// so the key sequence repeats every five characters.
			switch (i % 5) {
			case 0:
				key = 60;
				break;
			case 1:
				key = 105;
				break;
			case 2:
				key = 47;
				break;
			case 3:
				key = 98;
				break;
			default:
				key = 51;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		iconKey = new String(chars).intern();
	}
}
