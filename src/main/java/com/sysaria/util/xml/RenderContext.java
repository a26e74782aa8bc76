package com.sysaria.util.xml;

import java.io.File;

/** What a model read from XML needs to know of where it is read: the folder its files lie in. */
public class RenderContext {
	private final File directory;

	public RenderContext(File directory) {
		this.directory = directory;
	}

	public File getDirectory() {
		return directory;
	}
}
