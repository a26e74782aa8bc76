package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Insets;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import org.jdom.Element;

import com.sysaria.tournamentManager.display.LabelType;
import com.sysaria.util.xml.RenderContext;

/**
 * The model of one widget of a display screen: its type, the way it is drawn, and its copy,
 * save and load as an XML element named by its type. Every change is fired to the listeners.
 * A model goes to the clients within its display group; its listeners stay behind.
 */
public abstract class ComponentModel implements Serializable {
	public static final long serialVersionUID = 1L;
	public static boolean loopFlag = false;
	public static boolean stopFlag = false;

	private transient PropertyChangeSupport listeners;
	private boolean interactive = true;
	private boolean opaque = true;
	private Insets insets = new Insets(0, 0, 0, 0);
	private Color outlineColor = Color.BLACK;

	public abstract LabelType getLabelType();

	public abstract ComponentModel copy();

	public void loadFromElement(Element element, RenderContext context) {
		loadFromXml(element, context);
	}

	public Element toElement() {
		return toXmlElement();
	}

	protected void loadFromXml(Element element, RenderContext context) {
		if (!element.getName().equals(getLabelType().getPublicName())) {
			throw new IllegalArgumentException(element.getName());
		}
	}

	protected Element toXmlElement() {
		return new Element(getLabelType().getPublicName());
	}

	protected void copyTo(ComponentModel target) {
		target.setInteractive(interactive);
		target.setOpaque(opaque);
		target.setInsets(insets);
		target.setOutlineColor(outlineColor);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners().addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		listeners().removePropertyChangeListener(listener);
	}

	protected void notifyChange(String key, Object oldValue, Object newValue) {
		listeners().firePropertyChange(key, oldValue, newValue);
	}

	private PropertyChangeSupport listeners() {
		if (listeners == null) {
			listeners = new PropertyChangeSupport(this);
		}
		return listeners;
	}

	/** The text of a model that holds one, for the hooks of its subclasses. */
	protected void setTextInternal(String text) {
	}

	protected String getTextValue() {
		return null;
	}

	public boolean isInteractive() {
		return interactive;
	}

	public void setInteractive(boolean interactive) {
		boolean old = this.interactive;
		this.interactive = interactive;
		notifyChange("", old, interactive);
	}

	public boolean isOpaque() {
		return opaque;
	}

	public void setOpaque(boolean opaque) {
		boolean old = this.opaque;
		this.opaque = opaque;
		notifyChange("", old, opaque);
	}

	public Insets getInsets() {
		return insets;
	}

	public void setInsets(Insets insets) {
		Insets old = this.insets;
		this.insets = insets;
		notifyChange("", old, insets);
	}

	public Color getOutlineColor() {
		return outlineColor;
	}

	public void setOutlineColor(Color outlineColor) {
		Color old = this.outlineColor;
		this.outlineColor = outlineColor;
		notifyChange("", old, outlineColor);
	}
}
