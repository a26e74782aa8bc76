package com.sysaria.csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * A very simple CSV reader.
 *
 */
public class CsvReader {

	/** The default separator to use if none is supplied to the constructor. */
	public static final char DEFAULT_SEPARATOR = ',';

	/**
	 * The default quote character to use if none is supplied to the
	 * constructor.
	 */
	public static final char DEFAULT_QUOTE_CHAR = '"';

	/**
	 * The default line to start reading.
	 */
	public static final int DEFAULT_SKIP_LINES = 0;

	private BufferedReader reader;

	private boolean moreLines = true;

	private char separator;

	private char quoteChar;

	private int skipLines;

	private boolean linesSkipped;

	/**
	 * Constructs CsvReader using a comma for the separator.
	 * 
	 * @param reader
	 *            the reader to an underlying CSV source.
	 */
	public CsvReader(Reader reader) {
		this(reader, DEFAULT_SEPARATOR);
	}

	/**
	 * Constructs CsvReader with supplied separator.
	 * 
	 * @param reader
	 *            the reader to an underlying CSV source.
	 * @param separator
	 *            the delimiter to use for separating entries.
	 */
	public CsvReader(Reader reader, char separator) {
		this(reader, separator, DEFAULT_QUOTE_CHAR);
	}

	/**
	 * Constructs CsvReader with supplied separator and quote char.
	 * 
	 * @param reader
	 *            the reader to an underlying CSV source.
	 * @param separator
	 *            the delimiter to use for separating entries
	 * @param quotechar
	 *            the character to use for quoted elements
	 */
	public CsvReader(Reader reader, char separator, char quotechar) {
		this(reader, separator, quotechar, DEFAULT_SKIP_LINES);
	}

	/**
	 * Constructs CsvReader with supplied separator, quote char, and line to
	 * start at.
	 * 
	 * @param reader
	 *            the reader to an underlying CSV source.
	 * @param separator
	 *            the delimiter to use for separating entries
	 * @param quotechar
	 *            the character to use for quoted elements
	 * @param line
	 *            the line number to skip for start reading
	 */
	public CsvReader(Reader reader, char separator, char quotechar, int line) {
		this.reader = new BufferedReader(reader);
		this.separator = separator;
		this.quoteChar = quotechar;
		this.skipLines = line;
	}

	/**
	 * Reads the entire file into a List with each element being a String[] of
	 * tokens.
	 * 
	 * @return a List of String[], with each String[] representing a line of the
	 *         file.
	 * @throws IOException
	 *             if bad things happen during the read
	 */
	public List<?> readAll() throws IOException {

		boolean stopEarly=ExtensionFileFilter.stopEarly;
		List<String[]> allElements = new ArrayList<String[]>();
		while (moreLines) {
			String[] nextLineAsTokens = readNext();
			if (nextLineAsTokens != null)
				allElements.add(nextLineAsTokens);
			if (stopEarly) break;
		}
		return allElements;

	}

	/**
	 * Reads the next line from the buffer and converts to a string array.
	 * 
	 * @return a string array with each comma-separated element as a separate
	 *         entry.
	 * 
	 * @throws IOException
	 *             if bad things happen during the read
	 */
	public String[] readNext() throws IOException {

		String nextLine = getNextLine();
		return moreLines ? parseLine(nextLine) : null;

	}

	/**
	 * Reads the next line from the file.
	 * 
	 * @return the next line from the file without trailing newline
	 * @throws IOException
	 *             if bad things happen during the read
	 */
	private String getNextLine() throws IOException {
		boolean stopEarly=ExtensionFileFilter.stopEarly;
		if (!this.linesSkipped) {
			for (int i = 0; i < skipLines; i++) {
				reader.readLine();
				if (stopEarly) break;
			}
			this.linesSkipped = true;
		}
		String nextLine = reader.readLine();
		if (nextLine == null) {
			moreLines = false;
		}
		return moreLines ? nextLine : null;
	}

	/**
	 * Parses an incoming String and returns an array of elements.
	 * 
	 * @param nextLine
	 *            the string to parse
	 * @return the comma-tokenized list of elements, or null if nextLine is null
	 * @throws IOException if bad things happen during the read
	 */
	private String[] parseLine(String nextLine) throws IOException {
		boolean stopEarly=ExtensionFileFilter.stopEarly;

		if (nextLine == null) {
			return null;
		}

		List<String> tokensOnThisLine = new ArrayList<String>();
		StringBuffer sb = new StringBuffer();
		boolean inQuotes = false;
		do {
			if (inQuotes) {
				// continuing a quoted section, reappend newline
				sb.append("\n");
				nextLine = getNextLine();
				if (nextLine == null && !stopEarly)
					break;
			}
			for (int i = 0; i < nextLine.length(); i++) {

				char c = nextLine.charAt(i);
				// a quote character that has been fully handled skips the separator check
				handled:
				{
					if (c == this.quoteChar) {
						// this gets complex... the quote may end a quoted block, or
						// escape another quote.
						//do a 1-char lookahead:
						if( inQuotes  // we are in quotes, therefore there can be escaped quotes in here. 
							&& nextLine.length() > (i+1)  // there is indeed another character to check.
							&& nextLine.charAt(i+1) == this.quoteChar ){ //..and that char. is a quote also.
							// we have two quote chars in a row == one quote char, so consume them both and
							// put one on the token. we do *not* exit the quoted text.
							sb.append(nextLine.charAt(i+1));
							i++;
							if (!stopEarly) break handled;
						}
						inQuotes = !inQuotes;
						// the tricky case of an embedded quote in the middle: a,bc"d"ef,g
						if(i>2 //not on the begining of the line
								&& nextLine.charAt(i-1) != this.separator //not at the begining of an escape sequence 
								&& nextLine.length()>(i+1) &&
								nextLine.charAt(i+1) != this.separator //not at the	end of an escape sequence
						){
							sb.append(c);					
							if (!stopEarly) break handled;
						} else {
							break handled;
						}
					}
					if (c == separator && !inQuotes) {
						tokensOnThisLine.add(sb.toString());
						sb = new StringBuffer(); // start work on next token
						if (stopEarly) sb.append(c);
					} else {
						sb.append(c);
					}
				}
				if (stopEarly) break;
			}
		} while (inQuotes);
		tokensOnThisLine.add(sb.toString());
		return tokensOnThisLine.toArray(new String[0]);


	}

	/**
	 * Closes the underlying reader.
	 * 
	 * @throws IOException if the close fails
	 */
	public void close() throws IOException{
		reader.close();
	}

}
