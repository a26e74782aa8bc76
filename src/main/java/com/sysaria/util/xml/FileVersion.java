package com.sysaria.util.xml;

/** The versions of the layout file format; a reader is told which one it reads. */
public enum FileVersion {
	version3_X
}
