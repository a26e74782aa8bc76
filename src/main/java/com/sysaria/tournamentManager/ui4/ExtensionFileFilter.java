package com.sysaria.tournamentManager.ui4;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter {


	String description;
	String extensions[];
	
	private final static String defaultSuffix = "";
	
	public ExtensionFileFilter(String extension) {
		this(new String[] { extension }, null);
	}
 
	public ExtensionFileFilter(String[] suffixes, String description) {
			

		int n = Config.n;
		
		// Store the suffixes in lower case
		extensions = new String[suffixes.length];
		for (n = (suffixes.length - 1); n >= 0; n--) {
			extensions[n] = suffixes[n].toLowerCase();
		}
		// Determine description
		this.description = (description == null ? suffixes[0] + defaultSuffix : description);
	}
 // ----------- implementation of javax.swing.filechooser.FileFilter ---------------

	public boolean accept(File file) {
		
		int n = Config.n;
		
		// We always allow directories, regardless of their extension
		if (file.isDirectory()) {
		  return true;
		}
	  
		// Not a directory, so check its extension
		String name = file.getName().toLowerCase();
		for (n = (extensions.length - 1); n >= 0; n--) {
			if (name.endsWith(extensions[n])) {
	            return true;
	        }
		}
		return false;
	}
 
	public String getDescription() {
		
		return this.description;
	}

}
