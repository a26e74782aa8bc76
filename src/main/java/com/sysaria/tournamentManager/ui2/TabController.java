/*
 * Builds a dialog that edits a display model in tabs and gives it a menu of tab-picking actions.
 * The constructor creates the tabs over the model, ties them to the showing component when one is
 * passed, fills one menu with twenty actions built on this dialog, adds Apply for a widget view,
 * then installs menu and tabs and packs. The static run methods each pass one fixed index, 0 to
 * 19, to select.
 */
package com.sysaria.tournamentManager.ui2;

import java.awt.Component;
import java.awt.Window;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import com.sysaria.tournamentManager.b.b.display.ComponentModel;
import com.sysaria.tournamentManager.b.b.display.ShowErrorAction;
import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/**
 * The editor window of a display model: its tabs, and in the menu an action for each of the
 * first twenty tabs that brings it up. The component that shows the model follows the edits; a
 * widget's view is given an Apply item as well.
 */
public class TabController extends JDialog {
	protected static final long serialVersionUID = 1L;

	/**
	 * Package-visible so the static helpers below reach the tabbed pane through it; set once in
	 * the constructor.
	 */
	final TournamentTabs tabs;

	public TabController(Window owner, ComponentModel model, Component view) {
		super(owner);
		tabs = new TournamentTabs(model);
		// With a null view nothing is attached, so no component is updated as the tabs edit.
		if (view != null) {
			tabs.attachToAll(view);
		}
		// The same null marker is handed to each of the twenty actions.
		ControllerAccess access = null;
		Action[] actions = { new AlphaAction(this, access),
				new BravoAction(this, access),
				new CharlieAction(this, access),
				new DeltaAction(this, access),
				new EchoAction(this, access),
				new FoxtrotAction(this, access),
				new GolfAction(this, access),
				new HotelAction(this, access),
				new IndiaAction(this, access),
				new JuliettAction(this, access),
				new KiloAction(this, access),
				new LimaAction(this, access),
				new MikeAction(this, access),
				new NovemberAction(this, access),
				new OscarAction(this, access),
				new PapaAction(this, access),
				new QuebecAction(this, access),
				new RomeoAction(this, access),
				new SierraAction(this, access),
				new TangoAction(this, access) };
		JMenu menu = new JMenu();
		for (Action action : actions) {
			menu.add(action);
		}
		// Only a WidgetView gets the extra Apply item, placed after the twenty tab actions.
		if (view instanceof WidgetView) {
			// An anonymous subclass of ShowErrorAction over the view; only its name is set here.
			Action apply = new ShowErrorAction((WidgetView) view) {
				protected static final long serialVersionUID = 1L;
			};
			apply.putValue(Action.NAME, "Apply");
			menu.add(apply);
		}
		setJMenuBar(new JMenuBar());
		getJMenuBar().add(menu);
		setContentPane(tabs);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Packing last takes the size from the finished menu bar and content pane.
		pack();
	}

	/**
	 * Selects the tab only when it exists: with five tabs, index 7 fails the check and the
	 * selection stays as it was. No caller here passes a negative index.
	 */
	private static void select(TabController controller, int index) {
		if (index < controller.tabs.tabbedPane.getTabCount()) {
			controller.tabs.tabbedPane.setSelectedIndex(index);
		}
	}

	/**
	 * Each run method below passes a fixed index one higher than the one before, ending at 19 in
	 * runTango.
	 */
	static void runAlpha(TabController controller) {
		select(controller, 0);
	}

	static void runBravo(TabController controller) {
		select(controller, 1);
	}

	static void runCharlie(TabController controller) {
		select(controller, 2);
	}

	static void runDelta(TabController controller) {
		select(controller, 3);
	}

	static void runEcho(TabController controller) {
		select(controller, 4);
	}

	static void runFoxtrot(TabController controller) {
		select(controller, 5);
	}

	static void runGolf(TabController controller) {
		select(controller, 6);
	}

	static void runHotel(TabController controller) {
		select(controller, 7);
	}

	static void runIndia(TabController controller) {
		select(controller, 8);
	}

	static void runJuliett(TabController controller) {
		select(controller, 9);
	}

	static void runKilo(TabController controller) {
		select(controller, 10);
	}

	static void runLima(TabController controller) {
		select(controller, 11);
	}

	static void runMike(TabController controller) {
		select(controller, 12);
	}

	static void runNovember(TabController controller) {
		select(controller, 13);
	}

	static void runOscar(TabController controller) {
		select(controller, 14);
	}

	static void runPapa(TabController controller) {
		select(controller, 15);
	}

	static void runQuebec(TabController controller) {
		select(controller, 16);
	}

	static void runRomeo(TabController controller) {
		select(controller, 17);
	}

	static void runSierra(TabController controller) {
		select(controller, 18);
	}

	static void runTango(TabController controller) {
		select(controller, 19);
	}
}
