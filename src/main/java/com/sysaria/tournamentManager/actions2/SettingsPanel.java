package com.sysaria.tournamentManager.actions2;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import com.sysaria.layout.GridLayoutManager;
import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.BlindSettings;
import com.sysaria.tournamentManager.ui.BuyInType;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.LedgerData;
import com.sysaria.tournamentManager.view.panel.TournamentEvent;

/**
 * The settings of the display window: whether the announcements are shown on it (the selection
 * box), the current tournament's announcement settings (whose buy-ins are listed, which blind
 * settings name them, and which events are announced), the screen it is put on, and a reset to
 * the defaults (shown, on the primary screen). A screen the system lacks can't be chosen.
 */
public class SettingsPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	final JCheckBox selection = new JCheckBox("Announcements", true);

	final JComboBox<BuyInType> buyInType = new JComboBox<BuyInType>(BuyInType.values());

	final JComboBox<BlindSettings> blindSettings = new JComboBox<BlindSettings>(BlindSettings.values());

	/** The events announced, each with its box. */
	static final TournamentEvent[] events = { TournamentEvent.BuyInPurchase, TournamentEvent.AddOnPurchase,
			TournamentEvent.RebuyPurchase, TournamentEvent.Elimination_First, TournamentEvent.Elimination_OutOfMoney,
			TournamentEvent.Elimination_OnTheBubble, TournamentEvent.InTheMoney, TournamentEvent.Elimination_InTheMoney,
			TournamentEvent.Elimination_WithRebuy };

	final JCheckBox[] purchases = new JCheckBox[events.length];

	final JRadioButton[] slots = new JRadioButton[LedgerData.values().length];

	private final Window display;

	/** Set while the current tournament's settings are being shown. */
	private boolean showing;

	public SettingsPanel(Window display) {
		super(new GridLayoutManager(0, 3));
		this.display = display;
		selection.addActionListener(new SelectionListener(this));
		add(selection);
		buyInType.addActionListener(e -> apply());
		blindSettings.addActionListener(e -> apply());
		add(buyInType);
		add(blindSettings);
		for (int i = 0; i < events.length; i++) {
			purchases[i] = new JCheckBox(events[i].name(), true);
			purchases[i].addActionListener(e -> apply());
			add(purchases[i]);
		}
		showSettings(AppContext.getInstance().getTournament());
		AppContext.getInstance().addTournamentListener(e -> showSettings((Tournament) e.getNewValue()));
		ButtonGroup group = new ButtonGroup();
		int screens = screens().size();
		for (LedgerData slot : LedgerData.values()) {
			JRadioButton button = new JRadioButton(new SlotAction(this, slot));
			button.setText(slot.name());
			button.setEnabled(slot.ordinal() < screens);
			group.add(button);
			slots[slot.ordinal()] = button;
			add(button);
		}
		slots[0].setSelected(true);
		JButton reset = new JButton(new ResetAction(this));
		reset.setText("Reset");
		add(reset);
	}

	/** The primary screen first, then the others. */
	private static Vector<GraphicsDevice> screens() {
		GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Vector<GraphicsDevice> screens = new Vector<GraphicsDevice>();
		screens.add(environment.getDefaultScreenDevice());
		for (GraphicsDevice device : environment.getScreenDevices()) {
			if (!screens.contains(device)) {
				screens.add(device);
			}
		}
		return screens;
	}

	/** Puts the display window at the top left of the slot's screen. */
	void selectSlot(LedgerData slot) {
		int index;
		switch (SlotTypeOrdinals.ordinals[slot.ordinal()]) {
		case 1:
			index = 0;
			break;
		case 2:
			index = 1;
			break;
		case 3:
			index = 2;
			break;
		case 4:
			index = 3;
			break;
		default:
			return;
		}
		Vector<GraphicsDevice> screens = screens();
		if (index >= screens.size()) {
			return;
		}
		Rectangle bounds = screens.get(index).getDefaultConfiguration().getBounds();
		display.setLocation(bounds.x, bounds.y);
		slots[slot.ordinal()].setSelected(true);
	}

	/** Shows the tournament's announcement settings, without putting them anywhere. */
	private void showSettings(Tournament tournament) {
		if (tournament != null) {
			showing = true;
			buyInType.setSelectedItem(tournament.getBuyInType());
			blindSettings.setSelectedItem(tournament.getBlindSettings());
			for (int i = 0; i < events.length; i++) {
				purchases[i].setSelected(tournament.getPurchase(events[i]).isEnabled());
			}
			showing = false;
		}
	}

	/** Puts the chosen announcement settings into the current tournament. */
	void apply() {
		Tournament tournament = AppContext.getInstance().getTournament();
		if (tournament != null && !showing) {
			tournament.setBuyInType((BuyInType) buyInType.getSelectedItem());
			tournament.setBlindSettings((BlindSettings) blindSettings.getSelectedItem());
			for (int i = 0; i < events.length; i++) {
				tournament.getPurchase(events[i]).setEnabled(purchases[i].isSelected());
			}
		}
	}

	/** Shows the announcements again and puts the window back on the primary screen. */
	void reset() {
		selection.setSelected(true);
		InputContext.getInstance().setSelected(true);
		selectSlot(LedgerData.Primary);
	}
}
