/*
 * Presents players as rows of a Swing table, one column per player field, and keeps the rows in
 * step with several event sources. Rows come from the eligible-player source if one is set,
 * otherwise from the tournament's players, minus any player already in the player list. The model
 * listens for property changes on the tournament, the player list, the source and each shown
 * player, and rebuilds rows or repaints one row in response. Edits go back to the Player setters.
 * Setters that reject a value with IllegalArgumentException get an error dialog over the parent
 * component.
 */
package com.sysaria.tournamentManager.table;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.model.lists.PlayerList;
import com.sysaria.tournamentManager.actions3.ListenableModel;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui4.Config;
import com.sysaria.tournamentManager.table.PlayerField;

/**
 * Registers itself as a listener on every object it reads from, so replacing any of them must go
 * through the matching setter to move the listener.
 */
public class PlayerTableModel extends AbstractTableModel implements PropertyChangeListener {
	public static final long serialVersionUID = 1L;
	Tournament tournament;
	PlayerList playerList;
	ListenableModel playerSource;
	/**
	 * The three maps below are filled together by addColumn and stay in step, so a column index
	 * and its PlayerField always map to each other.
	 */
	private HashMap<PlayerField, Integer> fieldToColumn = new HashMap<PlayerField, Integer>();
	private HashMap<Integer, PlayerField> columnToField = new HashMap<Integer, PlayerField>();
	private HashMap<Integer, Class<?>> columnClasses = new HashMap<Integer, Class<?>>();
	/**
	 * Next free column index; after construction it equals the number of columns, 31.
	 */
	private int nextColumn = 0;
	/**
	 * Current rows, replaced as a whole by refreshRows; row indices used by the table refer to
	 * this vector.
	 */
	Vector<Player> rows = new Vector<Player>();
	private boolean editable = true;
	private Component parentComponent;

	/**
	 * Returns -1 for a field with no column, so callers must check before using the index.
	 */
	public int getColumnIndex(PlayerField field) {
		if (this.fieldToColumn.containsKey(field))
			return this.fieldToColumn.get(field);
		else return -1;
	}
	
	public PlayerField getField(int col) {
		return this.columnToField.get(col);
	}

	/**
	 * Call order fixes column order: PD_Address1 becomes column 0, PD_Address2 column 1, and
	 * PD_ZipPostalCode column 30.
	 */
	private void addAllColumns() {
		this.addColumn(PlayerField.PD_Address1);
		this.addColumn(PlayerField.PD_Address2);
		this.addColumn(PlayerField.PD_Age);
		this.addColumn(PlayerField.PD_AudioClip);
		this.addColumn(PlayerField.PD_Birthday);
		this.addColumn(PlayerField.PD_City);
		this.addColumn(PlayerField.PD_ClockOperator);
		this.addColumn(PlayerField.PD_Country);
		this.addColumn(PlayerField.PD_DisplayName);
		this.addColumn(PlayerField.PD_DisplayNamePattern);
		this.addColumn(PlayerField.PD_Email1);
		this.addColumn(PlayerField.PD_Email2);
		this.addColumn(PlayerField.PD_Email3);
		this.addColumn(PlayerField.PD_Email4);
		this.addColumn(PlayerField.PD_FirstName);
		this.addColumn(PlayerField.PD_FullName);
		this.addColumn(PlayerField.PD_ID);
		this.addColumn(PlayerField.PD_Image);
		this.addColumn(PlayerField.PD_LastName);
		this.addColumn(PlayerField.PD_NickName);
		this.addColumn(PlayerField.PD_Phone1);
		this.addColumn(PlayerField.PD_Phone1Type);
		this.addColumn(PlayerField.PD_Phone2);
		this.addColumn(PlayerField.PD_Phone2Type);
		this.addColumn(PlayerField.PD_Phone3);
		this.addColumn(PlayerField.PD_Phone3Type);
		this.addColumn(PlayerField.PD_Phone4);
		this.addColumn(PlayerField.PD_Phone4Type);
		this.addColumn(PlayerField.PD_State);
		this.addColumn(PlayerField.PD_WorkingName);
		this.addColumn(PlayerField.PD_ZipPostalCode);
	}

	private void addColumn(PlayerField field) {
		this.fieldToColumn.put(field, this.nextColumn);
		this.columnToField.put(this.nextColumn, field);
		this.columnClasses.put(this.nextColumn, field.getClassType());
		this.nextColumn++;
	}

	/**
	 * Columns are built first, then the list and source are set before the tournament, because
	 * setTournament ends in refreshRows, which reads both of them.
	 */
	public PlayerTableModel(Component parentComponent, Tournament tournament, PlayerList playerList, ListenableModel eligibleList, boolean editable) {
		this.parentComponent = parentComponent;
		addAllColumns();
		
		this.editable = editable;
		this.setPlayerList(playerList);
		this.setPlayerSource(eligibleList);
		this.setTournament(tournament);
	}

	@Override
	public Class<?> getColumnClass(int col) {
		// A column with no registered class is reported as String, so an unknown index still gets
		// a default renderer.
		if (this.columnClasses.containsKey(col))
			return this.columnClasses.get(col);
		else return String.class;
	}

	/**
	 * Moves this listener from the old list to the new one; passing null just detaches, and later
	 * refreshes then skip the list filter.
	 */
	public void setPlayerList(PlayerList playerList) {
		if (this.playerList != null)
			this.playerList.removePropertyChangeListener(this);
		this.playerList = playerList;
		if (this.playerList != null)
			this.playerList.addPropertyChangeListener(this);
	}

	/**
	 * Same detach-then-attach pattern as setPlayerList. A non-null source takes priority over the
	 * tournament when rows are rebuilt.
	 */
	public void setPlayerSource(ListenableModel eligibleList) {
		if (this.playerSource != null)
			this.playerSource.removeChangeListener(this);
		this.playerSource = eligibleList;
		if (this.playerSource != null)
			this.playerSource.addChangeListener(this);
	}

	/**
	 * Detaches from the old tournament and each of its players before attaching to the new ones,
	 * then rebuilds rows at once so the table matches the new tournament.
	 */
	public void setTournament(Tournament tournament) {
		if (this.tournament != null) {
			this.tournament.removePropertyChangeListener(this);
			for (Player player : this.tournament.getPlayers())
				player.removePropertyChangeListener(this);
		}
		this.tournament = tournament;
		if (this.tournament != null) {
			this.tournament.addPropertyChangeListener(this);
			for (Player player : this.tournament.getPlayers())
				player.addPropertyChangeListener(this);
		}
		this.refreshRows();
	}
	
	public Player getRow(int row) {
		return this.rows.get(row);
	}

	/**
	 * Dispatches on the event source's type. Tournament and PlayerList events rebuild rows only
	 * for the property named in strings[2], and source events only for strings[1]. A player event
	 * repaints just that player's row.
	 */
	@Override()
	public void propertyChange(PropertyChangeEvent event) {
		Object entity = event.getSource();
		String prop = event.getPropertyName();
		if (entity instanceof Tournament) {
			if (!prop.equals(strings[2])) {
				return;
			}
			this.refreshRows();
			return;
		}
		if (entity instanceof Player) {
			// indexOf finds a player that is no longer shown as -1, so its late events cause no
			// repaint.
			int row = this.rows.indexOf(entity);
			if (row >= 0)
				this.fireTableRowsUpdated(row, row);
			return;
		}
		if (entity instanceof PlayerList) {
			if (!prop.equals(strings[2])) {
				return;
			}
			this.refreshRows();
		} else if (entity instanceof ListenableModel) {
			if (prop.equals(strings[1])) {
				this.refreshRows();
			}
		}
	}

	/**
	 * Looks up the column's PlayerField and calls the matching Player getter. A field without a
	 * case yields null.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Player row = this.rows.get(rowIndex);
		Object result = null;
		PlayerField field = this.columnToField.get(columnIndex);

		switch (field) {
		case PD_Address1:
			result = row.getAddress1();
			break;
		case PD_Address2:
			result = row.getAddress2();
			break;
		case PD_Age:
			result = row.getAge();
			break;
		case PD_AudioClip:
			result = row.getAudioClip();
			break;
		case PD_Birthday:
			result = row.getBirthday();
			break;
		case PD_City:
			result = row.getCity();
			break;
		case PD_ClockOperator:
			result = row.isClockOperator();
			break;
		case PD_Country:
			result = row.getCountry();
			break;
		case PD_DisplayName:
			result = row.getDisplayName();
			break;
		case PD_DisplayNamePattern:
			result = row.getDisplayNamePattern();
			break;
		case PD_Email1:
			result = row.getEmail1();
			break;
		case PD_Email2:
			result = row.getEmail2();
			break;
		case PD_Email3:
			result = row.getEmail3();
			break;
		case PD_Email4:
			result = row.getEmail4();
			break;
		case PD_FirstName:
			result = row.getFirstName();
			break;
		case PD_FullName:
			result = row.getFullName();
			break;
		case PD_ID:
			result = row.getId();
			break;
		case PD_Image:
			result = row.getImage();
			break;
		case PD_LastName:
			result = row.getLastName();
			break;
		case PD_NickName:
			result = row.getNickName();
			break;
		case PD_Phone1:
			result = row.getPhone1();
			break;
		case PD_Phone1Type:
			result = row.getPhone1Type();
			break;
		case PD_Phone2:
			result = row.getPhone2();
			break;
		case PD_Phone2Type:
			result = row.getPhone2Type();
			break;
		case PD_Phone3:
			result = row.getPhone3();
			break;
		case PD_Phone3Type:
			result = row.getPhone3Type();
			break;
		case PD_Phone4:
			result = row.getPhone4();
			break;
		case PD_Phone4Type:
			result = row.getPhone4Type();
			break;
		case PD_State:
			result = row.getState();
			break;
		case PD_WorkingName:
			result = row.getWorkingName();
			break;
		case PD_ZipPostalCode:
			result = row.getZipPostalCode();
			break;
		default:
			break;

		}
		return result;
	}
	
	/**
	 * Nothing is editable when the model was built read-only. Otherwise age, audio clip, full
	 * name, image and working name stay read-only.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		Player row = this.rows.get(rowIndex);
		if (!this.editable) {
			return false;
		}

		boolean result = false;
		PlayerField field = this.columnToField.get(columnIndex);
		switch (field) {
		case PD_Address1:
			result = true;
			break;
		case PD_Address2:
			result = true;
			break;
		case PD_Age:
			break;
		case PD_AudioClip:
			break;
		case PD_Birthday:
			result = true;
			break;
		case PD_City:
			result = true;
			break;
		case PD_ClockOperator:
			result = true;
			break;
		case PD_Country:
			result = true;
			break;
		case PD_DisplayName:
			// the display name can only be edited for one particular pattern
			result = row.getDisplayNamePattern().equals(strings[3]);
			break;
		case PD_DisplayNamePattern:
			result = true;
			break;
		case PD_Email1:
			result = true;
			break;
		case PD_Email2:
			result = true;
			break;
		case PD_Email3:
			result = true;
			break;
		case PD_Email4:
			result = true;
			break;
		case PD_FirstName:
			result = true;
			break;
		case PD_FullName:
			break;
		case PD_ID:
			result = true;
			break;
		case PD_Image:
			break;
		case PD_LastName:
			result = true;
			break;
		case PD_NickName:
			result = true;
			break;
		case PD_Phone1:
			result = true;
			break;
		case PD_Phone1Type:
			result = true;
			break;
		case PD_Phone2:
			result = true;
			break;
		case PD_Phone2Type:
			result = true;
			break;
		case PD_Phone3:
			result = true;
			break;
		case PD_Phone3Type:
			result = true;
			break;
		case PD_Phone4:
			result = true;
			break;
		case PD_Phone4Type:
			result = true;
			break;
		case PD_State:
			result = true;
			break;
		case PD_WorkingName:
			break;
		case PD_ZipPostalCode:
			result = true;
			break;
		default:
			break;

		}
		return result;
	}

	/**
	 * Picks the row source in priority order: playerSource, then tournament players, then an empty
	 * vector. It then removes players already in playerList, so only players not yet listed are
	 * shown.
	 */
	public void refreshRows() {
		Vector<Player> newRows = null;
		if (this.playerSource != null)
			newRows = this.playerSource.getElements();
		else if (this.tournament == null)
			newRows = new Vector<Player>();
		else
			newRows = this.tournament.getPlayers();

		if (this.playerList != null) {
			newRows.removeAll(this.playerList.getPlayers());
		}

		// Detaches from players leaving the table. For example, going from rows {A,B} to {B,C}, A
		// loses this listener, C gains it, and B keeps its one registration.
		for (Player player : this.rows) {
			if (!newRows.contains(player))
				player.removePropertyChangeListener(this);
		}

		for (Player player : newRows) {
			if (!this.rows.contains(player))
				player.addPropertyChangeListener(this);
		}

		this.rows = newRows;

		// The row set may change in size and order, so a full data-changed event is fired rather
		// than a per-row one.
		this.fireTableDataChanged();
	}

	/**
	 * Casts the value to the type the column reports; fields without setters are ignored.
	 */
	@Override
	public void setValueAt(Object value, int row, int col) {
		Player playerP = this.rows.get(row);
		PlayerField field = this.columnToField.get(col);

		switch (field) {
		case PD_Address1:
			playerP.setAddress1((String) value);
			break;
		case PD_Address2:
			playerP.setAddress2((String) value);
			break;
		case PD_Age:
			break;
		case PD_AudioClip:
			break;
		case PD_Birthday:
			playerP.setBirthday((Date) value);
			break;
		case PD_City:
			playerP.setCity((String) value);
			break;
		case PD_ClockOperator:
			playerP.setClockOperator((Boolean) value);
			break;
		case PD_Country:
			playerP.setCountry((String) value);
			break;
		case PD_DisplayName:
			// A rejected value shows the exception message in an error dialog. The cell is then
			// repainted so the table shows the player's unchanged value instead of the typed text.
			try {
				playerP.setDisplayName((String) value);
			} catch (IllegalArgumentException except) {
				JOptionPane.showMessageDialog(this.parentComponent, except.getMessage(), strings[0], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
				this.fireTableCellUpdated(row, col);
			}
			break;
		case PD_DisplayNamePattern:
			try {
				playerP.setDisplayNamePattern((String) value);
			} catch (IllegalArgumentException except) {
				JOptionPane.showMessageDialog(this.parentComponent, except.getMessage(), strings[0], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
				this.fireTableCellUpdated(row, col);
			}
			break;
		case PD_Email1:
			playerP.setEmail1((String) value);
			break;
		case PD_Email2:
			playerP.setEmail2((String) value);
			break;
		case PD_Email3:
			playerP.setEmail3((String) value);
			break;
		case PD_Email4:
			playerP.setEmail4((String) value);
			break;
		case PD_FirstName:
			try {
				// First and last name are set together through setName, keeping the other part as
				// it currently is, so either edit is checked against the full name.
				playerP.setName((String) value, playerP.getLastName());
			} catch (IllegalArgumentException except) {
				JOptionPane.showMessageDialog(this.parentComponent, except.getMessage(), strings[0], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
				this.fireTableCellUpdated(row, col);
			}
			break;
		case PD_FullName:
			break;
		case PD_ID:
			try {
				// The value must arrive as an Integer, which depends on the column class reported
				// for PD_ID.
				playerP.setId((Integer) value);
			} catch (IllegalArgumentException except) {
				JOptionPane.showMessageDialog(this.parentComponent, except.getMessage(), strings[0], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
				this.fireTableCellUpdated(row, col);
			}
			break;
		case PD_Image:
			break;
		case PD_LastName:
			try {
				playerP.setName(playerP.getFirstName(), (String) value);
			} catch (IllegalArgumentException except) {
				JOptionPane.showMessageDialog(this.parentComponent, except.getMessage(), strings[0], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
				this.fireTableCellUpdated(row, col);
			}
			break;
		case PD_NickName:
			try {
				playerP.setNickName((String) value);
			} catch (IllegalArgumentException except) {
				JOptionPane.showMessageDialog(this.parentComponent, except.getMessage(), strings[0], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
				this.fireTableCellUpdated(row, col);
			}
			break;
		case PD_Phone1:
			playerP.setPhone1((String) value);
			break;
		case PD_Phone1Type:
			playerP.setPhone1Type((String) value);
			break;
		case PD_Phone2:
			playerP.setPhone2((String) value);
			break;
		case PD_Phone2Type:
			playerP.setPhone2Type((String) value);
			break;
		case PD_Phone3:
			playerP.setPhone3((String) value);
			break;
		case PD_Phone3Type:
			playerP.setPhone3Type((String) value);
			break;
		case PD_Phone4:
			playerP.setPhone4((String) value);
			break;
		case PD_Phone4Type:
			playerP.setPhone4Type((String) value);
			break;
		case PD_State:
			playerP.setState((String) value);
			break;
		case PD_WorkingName:
			break;
		case PD_ZipPostalCode:
			playerP.setZipPostalCode((String) value);
			break;

		default:
			break;
		}
	}

	@Override
	public int getRowCount() {
		// Guards against a null rows vector before the first refresh.
		if (this.rows == null)
			return 0;
		else return this.rows.size();
	}

	@Override
	public String getColumnName(int col) {
		// Header text comes from the field's own display text.
		return this.columnToField.get(col).getDisplayText();
	}

	@Override
	public int getColumnCount() {
		// Counts registered columns, so adding a field in addAllColumns widens the table with no
		// other change here.
		return this.columnToField.size();
	}

	/**
	 * Built once when the class loads and indexed 0 to 3 by the dialog title, property-name checks
	 * and display-name pattern test above.
	 */
	private static final String strings[];
	static {
		String stringsHolder[] = new String[4];
		
		// Each character is XORed with a five-character key, cycling through it by position modulo
		// 5, and the result is interned.
		char[] stringChars = "".toCharArray();
		for (int i = 0; i < stringChars.length; i++)
			stringChars[i] ^= "Gt\u0010<R".charAt(i % 5);
		stringsHolder[0] = new String(stringChars).intern();
		stringChars = "".toCharArray();
		for (int i = 0; i < stringChars.length; i++)
			stringChars[i] ^= "Gt\u0010<R".charAt(i % 5);
		stringsHolder[1] = new String(stringChars).intern();
		stringChars = "".toCharArray();
		for (int i = 0; i < stringChars.length; i++)
			stringChars[i] ^= "Gt\u0010<R".charAt(i % 5);
		stringsHolder[2] = new String(stringChars).intern();
		stringChars = "".toCharArray();
		for (int i = 0; i < stringChars.length; i++)
			stringChars[i] ^= "Gt\u0010<R".charAt(i % 5);
		stringsHolder[3] = new String(stringChars).intern();
		strings = stringsHolder;
	}
}
