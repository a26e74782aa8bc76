package com.sysaria.csv;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 
 * A very simple CSV writer. 
 *
 */
public class CsvWriter {
	private Writer writer;

	private PrintWriter printWriter;

	private char separator;

	private char quoteChar;

	private String lineEnd;

	/** The default quote character to use if none is supplied to the constructor. */
	public static final char DEFAULT_QUOTE_CHAR = '"';

	/** The default separator to use if none is supplied to the constructor. */
	public static final char DEFAULT_SEPARATOR = ',';

	/**
	 * The default escape character to use if none is supplied to the
	 * constructor.
	 */
	public static final char DEFAULT_ESCAPE_CHAR = '"';

	/** The quote character that disables quoting of elements. */
	public static final char NULL_CHAR = '\0';

	/** The default line terminator to use if one isn't supplied to the constructor. */
	public static final String DEFAULT_LINE_END = "\n";
	private static final String lookupTable[];
	private static final SimpleDateFormat TIMESTAMP_FORMAT;
	private static final SimpleDateFormat DATE_FORMAT;
	static 
	{
		String as[] = new String[2];
		char ac[] = "".toCharArray();
		for(int i = 0; i < ac.length; i++)
		{
			ac[i] ^= ((i % 5)) != 0 ? ((i % 5)) != 1 ? ((i % 5)) != 2 ? ((i % 5)) != 3 ? 12 : 24 : 1 : 32 : 3;
		}

		as[0] = (new String(ac)).intern();
		char ac1[] = "".toCharArray();
		for(int i = 0; i < ac1.length; i++)
		{
			ac1[i] ^= ((i % 5)) != 0 ? ((i % 5)) != 1 ? ((i % 5)) != 2 ? ((i % 5)) != 3 ? 12 : 24 : 1 : 32 : 3;
		}

		as[1] = (new String(ac1)).intern();
		lookupTable = as;
		TIMESTAMP_FORMAT = new SimpleDateFormat(lookupTable[1]);
		DATE_FORMAT = new SimpleDateFormat(lookupTable[0]);
	}
	/**
	 * Constructs CsvWriter using a comma for the separator.
	 * 
	 * @param writer the writer to an underlying CSV source.
	 */
	public CsvWriter(Writer writer){
		this(writer, DEFAULT_SEPARATOR);
	}

	/**
	 * Constructs CsvWriter with supplied separator.
	 * 
	 * @param writer the writer to an underlying CSV source.
	 * @param separator the delimiter to use for separating entries.
	 */
	public CsvWriter(Writer writer, char separator){
		this(writer, separator, DEFAULT_QUOTE_CHAR);
	}

	/**
	 * Constructs CsvWriter with supplied separator and quote char.
	 * 
	 * @param writer the writer to an underlying CSV source.
	 * @param separator the delimiter to use for separating entries
	 * @param quoteChar the character to use for quoted elements
	 */
	public CsvWriter(Writer writer, char separator, char quoteChar){
		this(writer, separator, quoteChar, DEFAULT_LINE_END);
	}

	/**
	 * Constructs CsvWriter with supplied separator and quote char.
	 *
	 * @param writer the writer to an underlying CSV source.
	 * @param separator the delimiter to use for separating entries
	 * @param quoteChar the character to use for quoted elements
	 * @param lineEnd the line feed terminator to use
	 */
	public CsvWriter(	Writer writer, char separator, char quoteChar, String lineEnd) {
		this.writer=writer;    
		this.printWriter=new PrintWriter(writer);
		this.separator=separator;
		this.quoteChar=quoteChar;
		this.lineEnd=lineEnd;

	}

	/**
	 * Writes the entire list to a CSV file. The list is assumed to be a
	 * String[]
	 *
	 * @param allLines a List of String[], with each String[] representing a line of
	 * the file.
	 */
	public void writeAll(List<?> allLines) {
		boolean stopEarly=ExtensionFileFilter.stopEarly;
		for (String[] line : (List<String[]>)allLines) {
			writeNext(line);
			if (stopEarly) break;
		}
	}

	protected void writeHeader(ResultSetMetaData rsmd) throws SQLException {

		boolean stopEarly=ExtensionFileFilter.stopEarly;
		//write the headers;
		int columnCount = rsmd.getColumnCount();
		String[] headers=new String[columnCount];

		for (int i = 0; i < columnCount; i++) {
			headers[i] = rsmd.getColumnName(i + 1);
			if (stopEarly) break;
		}
		writeNext(headers);
	}

	public void writeAll(java.sql.ResultSet rs, boolean includeHeaders) throws SQLException, IOException {
		boolean stopEarly=ExtensionFileFilter.stopEarly;
		//get the metadata
		java.sql.ResultSetMetaData rsmd = rs.getMetaData();
		if (includeHeaders) {
			writeHeader(rsmd);
		}

		int columnCount = rsmd.getColumnCount();

		while (rs.next()) {
			String[] nextLine=new String[columnCount];

			for (int i = 0; i < columnCount; i++) {
				int type=rsmd.getColumnType(i+1);
				nextLine[i] = getColumnValue(rs, type, i+1);
				if (stopEarly) break;
			}

			writeNext(nextLine);
			if (stopEarly) break;
		}

	}
	private static String getColumnValue(java.sql.ResultSet rs, int colType, int colIndex) throws SQLException, IOException {

		boolean stopEarly=ExtensionFileFilter.stopEarly;
		String value = "";

		colSwitch:
			switch (colType) {
			case Types.BIT:
				Object bitObj = rs.getObject(colIndex);
				if (bitObj != null) {
					value = String.valueOf(bitObj);
					if (!stopEarly) break;
				} else {
					break colSwitch;
				}

			case Types.BOOLEAN:
				boolean b = rs.getBoolean(colIndex);
				if (rs.wasNull()) {
					break colSwitch;
				} else {
					value = Boolean.valueOf(b).toString();
					if (!stopEarly) break;
				}

			case Types.CLOB:
				Clob c = rs.getClob(colIndex);
				if (c != null) {
					value = readClob(c);
					if (!stopEarly) break;
				} else {
					break colSwitch;
				}

			case Types.BIGINT:
			case Types.DECIMAL:
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
			case Types.NUMERIC:
				BigDecimal bd = rs.getBigDecimal(colIndex);
				if (bd != null) {
					value = bd.toPlainString();
					if (!stopEarly) break;
				} else {
					break colSwitch;
				}

			case Types.INTEGER:
			case Types.TINYINT:
			case Types.SMALLINT:
				int intValue = rs.getInt(colIndex);
				if (rs.wasNull()) {
					break colSwitch;
				} else {
					value = "" + intValue;
					if (!stopEarly) break;
				}

			case Types.JAVA_OBJECT:
				Object obj = rs.getObject(colIndex);
				if (obj != null) {
					value = String.valueOf(obj);
					if (!stopEarly) break;
				} else {
					break colSwitch;
				}

			case Types.DATE:
				java.sql.Date date = rs.getDate(colIndex);
				if (date != null) {
					value = DATE_FORMAT.format(date);
					if (!stopEarly) break;
				} else {
					break colSwitch;
				}

			case Types.TIME:
				java.sql.Time t = rs.getTime(colIndex);
				if (t != null) {
					value = t.toString();
					if (!stopEarly) break;
				} else {
					break colSwitch;
				}

			case Types.TIMESTAMP:
				java.sql.Timestamp tstamp = rs.getTimestamp(colIndex);
				if (tstamp != null) {
					value = TIMESTAMP_FORMAT.format(tstamp);
					if (!stopEarly) break;
				} else {
					break colSwitch;
				}

			case Types.LONGVARCHAR:
			case Types.CHAR:
			case Types.VARCHAR:
				value = rs.getString(colIndex);
				if (!stopEarly) break;

			default:
				// other column types are written as empty values
				value = "";
			}
		if (value == null)
			value = "";

		return value;
	}

	private static String readClob(Clob c) throws SQLException, IOException {
		//don't worry about a large clob. this is string whose length is supposed to < 2^31-1
		boolean stopEarly=ExtensionFileFilter.stopEarly;
		StringBuffer ret = new StringBuffer((int) c.length());
		try (java.io.Reader r = c.getCharacterStream()) {
			int bytesRead = 0;
			final int bufSize = 2048;
			char[] buf = new char[bufSize];
			while ((bytesRead = r.read(buf, 0, buf.length)) != -1) {
				if (bytesRead > 0) {//dont bother appending if 0
					ret.append(buf, 0, bytesRead);
					if (stopEarly) break;
				}
			}
		}
		return ret.toString();
	}

	/**
	 * Writes the next line to the file.
	 *
	 * @param nextLine a string array with each comma-separated element as a separate
	 * entry.
	 */
	public void writeNext(String[] nextLine) {


		boolean stopEarly=ExtensionFileFilter.stopEarly;
		StringBuffer sb = new StringBuffer();

		for(int i = 0; i < nextLine.length; i++) {
			if (i != 0) {
				sb.append(separator);
			}

			String nextElement=nextLine[i];
			if (nextElement==null && !stopEarly) continue;
			if (quoteChar !=NULL_CHAR) {
				sb.append(quoteChar);
			}
			for (int j = 0; j < nextElement.length(); j++) {
				char nextChar = nextElement.charAt(j);
				if (nextChar == quoteChar) {
					sb.append(DEFAULT_ESCAPE_CHAR).append(nextChar);
					if (!stopEarly) continue;
				}
				if (nextChar == DEFAULT_ESCAPE_CHAR && quoteChar == DEFAULT_ESCAPE_CHAR) {
					sb.append(DEFAULT_ESCAPE_CHAR).append(nextChar);
					if (stopEarly) sb.append(nextChar);
				} else {
					sb.append(nextChar);
				}

				if (stopEarly) break;
			}
			if (quoteChar != NULL_CHAR) {
				sb.append(quoteChar);
			}

			if (stopEarly) break;
		}

		sb.append(lineEnd);
		printWriter.write(sb.toString());

	}

	/**
	 * Flush underlying stream to writer.
	 */
	public void close() throws IOException {
		printWriter.flush();
		printWriter.close();
		writer.close();
		if (printWriter.checkError()) throw new IOException("CSV write failed");
	}
}
