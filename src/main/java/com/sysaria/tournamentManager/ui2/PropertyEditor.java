package com.sysaria.tournamentManager.ui2;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.sysaria.layout.GridLayoutManager;
import com.sysaria.tournamentManager.b.b.display.ComponentModel;
import com.sysaria.tournamentManager.ui4.Config;

/**
 * An editor of the properties that a type of display model adds to the types above it (up to
 * the one given to stop at): a check box for each true/false property, a spinner for each whole
 * number, a text field for each text and a button choosing each colour. The controls write to
 * the model at once; a value the model refuses is shown in an error message. The controls make
 * one section, under a blank label; a type that adds no such property gives none.
 */
public abstract class PropertyEditor extends EditorBase {
	protected static final long serialVersionUID = 1L;

	protected PropertyEditor(final Object model, Class<?> type, Class<?> stop) {
		if (type == null) {
			return;
		}
		NamedPanel section = new NamedPanel("", new GridLayoutManager());
		try {
			for (PropertyDescriptor property : Introspector.getBeanInfo(type, stop).getPropertyDescriptors()) {
				JComponent control = createControl(model, property);
				if (control != null) {
					section.add(control);
				}
			}
		} catch (IntrospectionException e) {
			throw new IllegalArgumentException(e);
		}
		if (section.getComponentCount() > 0) {
			addSection(section);
		}
	}

	private static JComponent createControl(final Object model, final PropertyDescriptor property) {
		Class<?> kind = property.getPropertyType();
		if (property.getReadMethod() == null || property.getWriteMethod() == null) {
			return null;
		}
		final Object value = read(model, property);
		if (kind == boolean.class) {
			final JCheckBox box = new JCheckBox("", Boolean.TRUE.equals(value));
			box.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					write(box, model, property, Boolean.valueOf(box.isSelected()));
				}
			});
			return box;
		}
		if (kind == int.class) {
			final JSpinner spinner = new JSpinner(new SpinnerNumberModel(((Integer) value).intValue(),
					Integer.MIN_VALUE, Integer.MAX_VALUE, 1));
			spinner.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					write(spinner, model, property, spinner.getValue());
				}
			});
			return spinner;
		}
		if (kind == String.class) {
			final JTextField field = new JTextField(value == null ? "" : (String) value, 12);
			field.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					write(field, model, property, field.getText());
				}
			});
			field.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					write(field, model, property, field.getText());
				}
			});
			return field;
		}
		if (kind == Color.class) {
			final JButton button = new JButton(" ");
			button.setBackground((Color) value);
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Color color = JColorChooser.showDialog(button, null, button.getBackground());
					if (color != null) {
						button.setBackground(color);
						write(button, model, property, color);
					}
				}
			});
			return button;
		}
		return null;
	}

	private static Object read(Object model, PropertyDescriptor property) {
		try {
			return property.getReadMethod().invoke(model);
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void write(Component control, Object model, PropertyDescriptor property, Object value) {
		try {
			property.getWriteMethod().invoke(model, value);
		} catch (InvocationTargetException e) {
			JOptionPane.showMessageDialog(control, e.getCause().getMessage(), null, JOptionPane.ERROR_MESSAGE,
					Config.getErrorIcon());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The component shows the model: it is laid out again. */
	@Override
	protected void updateComponent(Component component, ComponentModel model) {
		component.invalidate();
	}

	@Override
	protected void updateComponents(Component component, Vector<ComponentModel> models) {
		component.invalidate();
	}
}
