/*
 * Window listener that, once the window has closed, runs one fixed SQL command on the editor's
 * shared statement, closes the shared database connection and then exits the JVM.
 */
package app.graph.editor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;

class WindowCloseHandler extends WindowAdapter {
    private static final String closeCommand;

    @Override
    public void windowClosed(WindowEvent e) {
        try {
            // Both shared JDBC objects must be set; otherwise the database step is skipped but the
            // process still exits.
            if (GraphEditor.statement != null && GraphEditor.connection != null) {
                GraphEditor.statement.execute(closeCommand);
                GraphEditor.connection.close();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // Ends the whole JVM with status 0, also after an error above.
        System.exit(0);
    }

    static {
        // each character of the literal is XOR-ed with a five-value cycling mask
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 81;
                    break;
                case 1:
                    mask = 85;
                    break;
                case 2:
                    mask = 108;
                    break;
                case 3:
                    mask = 103;
                    break;
                default:
                    mask = 38;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        closeCommand = new String(chars).intern();
    }
}
