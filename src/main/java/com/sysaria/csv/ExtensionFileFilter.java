/*
 * Swing file filter that accepts directories and any file whose lowercased extension is in its
 * list, and can append its default extension to a file it rejects. It also holds the public static
 * stopEarly flag that the CSV reader and writer read at the start of their methods.
 */
package com.sysaria.csv;

import com.sysaria.tournamentManager.Settings;

import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

public abstract class ExtensionFileFilter extends FileFilter {
	private String description;
	private Vector<String> extensions=new Vector<String>();
	private String extension;
	public static boolean stopEarly;
	private static final String lookupTable[];
	static 
	{
		String as[] = new String[2];
		char ac[] = "".toCharArray();
		for(int i = 0; i < ac.length; i++)
		{
			ac[i] ^= ((i % 5)) != 0 ? ((i % 5)) != 1 ? ((i % 5)) != 2 ? ((i % 5)) != 3 ? 1 : 5 : 65 : 31 : 9;
		}

		as[0] = (new String(ac)).intern();
		char ac1[] = "".toCharArray();
		for(int i = 0; i < ac1.length; i++)
		{
			ac1[i] ^= ((i % 5)) != 0 ? ((i % 5)) != 1 ? ((i % 5)) != 2 ? ((i % 5)) != 3 ? 1 : 5 : 65 : 31 : 9;
		}

		as[1] = (new String(ac1)).intern();
		lookupTable = as;
	}
	protected ExtensionFileFilter(String description, String extension, String... list){
		
		boolean stopEarly2 = stopEarly;
		for (String ext: list) {
			extensions.add(ext);
			if (stopEarly2) break;
		}
		
		// The description is the caller's text, then the second static string, then the list
		// joined by the first static string, then a closing parenthesis.
		String extList=String.join(lookupTable[0],list);		
		this.description=description +lookupTable[1]+extList+")";
		this.extension=extension;
		if (Settings.toggleFlag) {
			stopEarly=!stopEarly2;
		}
	}
	@Override
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}

		String extension = getFileExtension(f);
		if (extension != null) {
			return extensions.contains(extension);
		}

		return false;
	}


	public File withExtension (File f) {

		// Directories and files with a listed extension come back unchanged; any other file, such
		// as report.txt, gets a dot and the default extension appended after its absolute path.
		if (accept(f)) {
			return f;
		} else {
			return new File(f.getAbsolutePath()+"."+extension);
		}

	}

	@Override
	public String getDescription() {
		return description;		
	}
	
	public String getExtension() {
		return extension;		
	}

	protected static String getFileExtension(File f) {
		String ext = null;
		String s = f.getName();
		int i = s.lastIndexOf('.');

		// A dot counts only after the first character and before the last, so ".profile" and
		// "data." give null while "A.CSV" gives "csv".
		if (i > 0 &&  i < s.length() - 1) {
			ext = s.substring(i+1).toLowerCase();
		}
		
		return ext;
	}

}
