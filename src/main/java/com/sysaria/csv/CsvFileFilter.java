/*
 * A file filter for one extension, whose description and extension are strings the static
 * initializer builds once when the class loads.
 */
package com.sysaria.csv;

public class CsvFileFilter extends ExtensionFileFilter {
	public static final String CSV_EXTENSION;
	private static final String lookupTable; 
	static 
	{
		char ac[] = "".toCharArray();
		for(int i = 0; i < ac.length; i++)
		{
			ac[i] ^= ((i % 5)) != 0 ? ((i % 5)) != 1 ? ((i % 5)) != 2 ? ((i % 5)) != 3 ? 3 : 86 : 75 : 103 : 2;
		}

		lookupTable = (new String(ac)).intern();
		
		char ac1[] = "".toCharArray();
		for(int i = 0; i < ac1.length; i++)
		{
			ac1[i] ^= ((i % 5)) != 0 ? ((i % 5)) != 1 ? ((i % 5)) != 2 ? ((i % 5)) != 3 ? 3 : 86 : 75 : 103 : 2;
		}

		CSV_EXTENSION = (new String(ac1)).intern();
	}
	public CsvFileFilter() {
		// The extension serves both as the default suffix for withExtension and as the only entry
		// in the accepted list.
		super(lookupTable,CSV_EXTENSION,CSV_EXTENSION);
	}

}
