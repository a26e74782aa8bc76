package com.sysaria.tournamentManager.display;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.ClientGui;
import com.sysaria.tournamentManager.ClientProject;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.RunMode;
import com.sysaria.tournamentManager.b.b.display.ActiveTableCountLabelModel;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.NumberLabel;
import com.sysaria.tournamentManager.b.b.display.TextLabel;

/** The client window's display screen: the display groups' widgets showing the running values. */
class DisplayScreenTest {
	@TempDir
	File tmp;

	@AfterEach
	void tearDown() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
			Resources.setProject(null);
			AppContext.getInstance().setModel(new AppContext.Model());
			AppContext.getServices().put("", null);
		});
		System.clearProperty("tournamentManager.port");
	}

	@Test
	void groupThatReachesTheClientShowsItsWidgetsWithTheRunningValue() throws Exception {
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty("tournamentManager.port", String.valueOf(free.getLocalPort()));
		}
		ClientProject project = new ClientProject(new File(tmp, "client"));
		project.create();
		ClientGui[] window = new ClientGui[1];
		SwingUtilities.invokeAndWait(() -> {
			Resources.setProject(project);
			project.load();
			Resources.setMode(RunMode.Client);
			window[0] = new ClientGui();
			Resources.getController().initialize();
			window[0].showWindow();
		});
		DisplayScreen screen = find(window[0], DisplayScreen.class).get(0);
		assertEquals(1, screen.getComponentCount(), "the default group");

		Group group = new Group();
		LabelStyle title = new LabelStyle();
		title.setText("Final table");
		Vector<Object> items = new Vector<Object>();
		items.add(title);
		items.add(new ActiveTableCountLabelModel());
		group.setItems(items);
		Group received = (Group) copy(group);
		SwingUtilities.invokeAndWait(() -> {
			AppContext.getInstance().addGroup(received);
			AppContext.getServices().put("", 12);
		});

		assertEquals(1, screen.getComponentCount());
		assertEquals("Final table", find(screen, TextLabel.class).get(0).getText());
		assertEquals(NumberFormat.getNumberInstance().format(12), find(screen, NumberLabel.class).get(0).getText());
	}

	/** The object as the link carries it: serialized and read back. */
	static Object copy(Object object) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(object);
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	static <T extends Component> Vector<T> find(Component component, Class<T> type) {
		Vector<T> found = new Vector<T>();
		if (type.isInstance(component))
			found.add(type.cast(component));
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents())
				found.addAll(find(child, type));
		return found;
	}
}
