/*
 * Each reader fetches the attribute through value, which throws an IllegalArgumentException naming
 * the attribute when a required one is absent. Otherwise the reader falls back to the caller's
 * default for an absent optional value or one it cannot use.
 */
package com.sysaria.util.xml;

import java.awt.Color;

import org.jdom.Element;

/**
 * Reads typed attribute values of an XML element. A missing or unreadable value gives the
 * default; a missing value that is required throws.
 */
public final class XmlAttributes {
	private XmlAttributes() {
	}

	private static String value(Element e, String name, boolean required) {
		String v = e.getAttributeValue(name);
		if ((v == null) && required) {
			throw new IllegalArgumentException(name);
		}
		return v;
	}

	public static String readString(Element e, String name, String def, String[] allowed,
			FileVersion version, RenderContext context, boolean required) {
		String v = value(e, name, required);
		if (v == null) {
			return def;
		}
		if (allowed == null) {
			return v;
		}
		// Matching is exact and case-sensitive; a value outside the list gives the default.
		for (String a : allowed) {
			if (a.equals(v)) {
				return v;
			}
		}
		return def;
	}

	public static Color readColor(Element e, String name, Color def, FileVersion version,
			RenderContext context, boolean required) {
		String v = value(e, name, required);
		try {
			// The text is a decimal int with alpha in the top byte: "-16777216" is 0xFF000000,
			// opaque black. Hex text such as "ff0000" fails to parse and gives the default.
			return (v == null) ? def : new Color(Integer.parseInt(v), true);
		} catch (NumberFormatException nfe) {
			return def;
		}
	}

	public static int readInt(Element e, String name, int def, int min, int max,
			FileVersion version, RenderContext context, boolean required) {
		String v = value(e, name, required);
		try {
			int i = (v == null) ? def : Integer.parseInt(v);
			// Out-of-range values are not clamped: with min 0 and max 10, "12" gives the default.
			return ((i < min) || (i > max)) ? def : i;
		} catch (NumberFormatException nfe) {
			return def;
		}
	}

	public static boolean readBoolean(Element e, String name, boolean def, FileVersion version,
			RenderContext context, boolean required) {
		String v = value(e, name, required);
		// Only "true", in any case, gives true; any other present text gives false, not the
		// default.
		return (v == null) ? def : Boolean.parseBoolean(v);
	}
}
