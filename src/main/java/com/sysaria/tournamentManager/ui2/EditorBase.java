package com.sysaria.tournamentManager.ui2;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import com.sysaria.tournamentManager.b.b.display.ComponentModel;

/**
 * An editor of a display model: the named sections it puts into the tabs,
 * and the updating of a component that shows the model.
 */
public abstract class EditorBase {
	protected static final long serialVersionUID = 1L;

	/** The sections of this editor, placed in the tabs by their labels. */
	private final Vector<NamedPanel> sections = new Vector<NamedPanel>();

	public EditorBase() {
	}

	protected abstract void updateComponent(Component component, ComponentModel model);

	protected abstract void updateComponents(Component component, Vector<ComponentModel> models);

	public Iterable<NamedPanel> getSections() {
		return sections;
	}

	protected void addSection(NamedPanel section) {
		sections.add(section);
	}

	/** Updates the component now and whenever the model changes. */
	public void attach(final Component component, final ComponentModel model) {
		updateComponent(component, model);
		model.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				updateComponent(component, model);
				component.repaint();
			}
		});
	}
}
