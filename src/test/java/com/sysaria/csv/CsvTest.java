/*
 * Tests CsvReader and CsvWriter. The reader must handle doubled quotes and line breaks inside
 * quoted fields. The writer must quote every field, double inner quotes and end each row with a
 * single newline, and its output must read back to the same rows. Two tests feed the writer a JDBC
 * ResultSet from an in-memory H2 database, which checks header names, a SQL NULL and number
 * formatting.
 */
package com.sysaria.csv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CsvTest {

    @Test
    void readsEscapedQuotesAndLineBreaksInsideQuotes() throws Exception {
        // Three hard cases in one row: a plain field, a quoted field with doubled quotes that
        // become single quotes, and a quoted field holding a newline that must not end the row.
        CsvReader reader = new CsvReader(new StringReader("a,\"b \"\"q\"\" c\",\"line1\nline2\"\nx,y\n"));
        List<?> rows = reader.readAll();
        // Two rows, not three, because the newline inside "line1\nline2" is part of the field.
        assertEquals(2, rows.size());
        assertArrayEquals(new String[] {"a", "b \"q\" c", "line1\nline2"}, (String[]) rows.get(0));
        assertArrayEquals(new String[] {"x", "y"}, (String[]) rows.get(1));
    }

    @Test
    void writesAListThatReadsBack() throws Exception {
        List<String[]> rows = Arrays.asList(new String[] {"a", "say \"hi\""}, new String[] {"two\nlines", ""});
        StringWriter out = new StringWriter();
        CsvWriter writer = new CsvWriter(out);
        writer.writeAll(rows);
        writer.close();
        // Every field is quoted, including the empty string, which comes out as "" so it stays
        // distinct from a missing field; the quote in say "hi" is doubled.
        assertEquals("\"a\",\"say \"\"hi\"\"\"\n\"two\nlines\",\"\"\n", out.toString());
        List<?> back = new CsvReader(new StringReader(out.toString())).readAll();
        assertArrayEquals(rows.get(0), (String[]) back.get(0));
        assertArrayEquals(rows.get(1), (String[]) back.get(1));
    }

    @Test
    void writesAResultSetWithHeaders() throws Exception {
        // An in-memory H2 database, named so it does not share tables with the other test's
        // database.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:csv")) {
            connection.createStatement().execute("CREATE TABLE player (id INT, name VARCHAR(20), score DOUBLE)");
            PreparedStatement insert = connection.prepareStatement("INSERT INTO player VALUES (?, ?, ?)");
            insert.setInt(1, 1);
            insert.setString(2, "Ann");
            insert.setDouble(3, 2.5);
            insert.execute();
            insert.setInt(1, 2);
            // The second player's name is SQL NULL; the expected output shows it written as an
            // empty quoted field.
            insert.setNull(2, java.sql.Types.VARCHAR);
            insert.setDouble(3, 4);
            insert.execute();
            ResultSet rs = connection.createStatement().executeQuery("SELECT id, name, score FROM player ORDER BY id");
            StringWriter out = new StringWriter();
            CsvWriter writer = new CsvWriter(out);
            writer.writeAll(rs, true);
            writer.close();
            // The header row uses the column names as the driver reports them, upper case here.
            // The score 4 was stored as DOUBLE, so it comes out as 4.0.
            assertEquals("\"ID\",\"NAME\",\"SCORE\"\n\"1\",\"Ann\",\"2.5\"\n\"2\",\"\",\"4.0\"\n", out.toString());
        }
    }

    @Test
    void writesLargeNumbersExactly() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:csvnumbers")) {
            // 9007199254740993 is 2^53 + 1, the first integer a double cannot hold exactly, and
            // the decimal has more significant digits than a double keeps. Either value would be
            // altered if the writer went through double.
            ResultSet rs = connection.createStatement().executeQuery(
                    "SELECT CAST(9007199254740993 AS BIGINT), CAST(12345678901234567890.12 AS DECIMAL(30, 2))");
            StringWriter out = new StringWriter();
            CsvWriter writer = new CsvWriter(out);
            writer.writeAll(rs, false);
            writer.close();
            assertEquals("\"9007199254740993\",\"12345678901234567890.12\"\n", out.toString());
        }
    }
}
