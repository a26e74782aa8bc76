/*
 * Starts a client window on a fresh project in a temporary folder, then delivers a display group
 * as it would arrive over the link, serialized and read back, and adds it to the application
 * context together with a running value. The checks look at the labels the display screen builds
 * for the group and at the editor a double click opens. Teardown stops the window and clears the
 * running value on the event thread so later tests start without it.
 */
package com.sysaria.tournamentManager.display;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.ClientGui;
import com.sysaria.tournamentManager.ClientProject;
import com.sysaria.tournamentManager.RunMode;
import com.sysaria.tournamentManager.b.b.display.ActiveTableCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.NumberLabel;
import com.sysaria.tournamentManager.b.b.display.TextLabel;
import com.sysaria.tournamentManager.ui.WindowTestSupport;
import com.sysaria.tournamentManager.ui2.TabController;

/** The client window's display screen: the display groups' widgets showing the running values. */
class DisplayScreenTest {
	@TempDir
	File tmp;

	@AfterEach
	void tearDown() throws Exception {
		WindowTestSupport.stop();
		// Setting the running value back to null keeps this test's 12 from reaching other tests.
		SwingUtilities.invokeAndWait(() -> AppContext.getServices().put("", null));
	}

	@Test
	void groupThatReachesTheClientShowsItsWidgetsWithTheRunningValue() throws Exception {
		ClientGui window = WindowTestSupport.startNew(new ClientProject(new File(tmp, "client")), RunMode.Client);
		DisplayScreen screen = find(window, DisplayScreen.class);
		assertEquals(1, screen.getComponentCount(), "the default group");

		Group group = new Group();
		LabelStyle title = new LabelStyle();
		title.setText("Final table");
		Vector<Object> items = new Vector<Object>();
		items.add(title);
		items.add(new ActiveTableCountLabelModel());
		group.setItems(items);
		// The screen gets a deserialized copy, not the object built here, as a client would.
		Group received = (Group) copy(group);
		// Both changes run on the event thread, and invokeAndWait returns only after they are
		// done, so the checks below see the rebuilt screen.
		SwingUtilities.invokeAndWait(() -> {
			AppContext.getInstance().addGroup(received);
			// The value put into the services map is what the table count label shows.
			AppContext.getServices().put("", 12);
		});

		// The screen still holds a single component once the group has arrived.
		assertEquals(1, screen.getComponentCount());
		assertEquals("Final table", find(screen, TextLabel.class).getText());
		// Formatting with the default NumberFormat keeps the expected text right in any locale.
		assertEquals(NumberFormat.getNumberInstance().format(12), find(screen, NumberLabel.class).getText());

		NumberLabel number = find(screen, NumberLabel.class);
		// A MOUSE_CLICKED event with a click count of 2 at point (2, 2) of the label stands for a
		// double click.
		SwingUtilities.invokeAndWait(() -> number.dispatchEvent(
				new MouseEvent(number, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 2, false)));
		assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof TabController && w.isShowing()),
				"a double click opens the tabbed editor on the widget's model");
	}

	/** The object as the link carries it: serialized and read back. */
	static Object copy(Object object) throws Exception {
		// Serializes into memory and reads back a new object graph; any part of it that is not
		// Serializable throws.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(object);
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}
}
