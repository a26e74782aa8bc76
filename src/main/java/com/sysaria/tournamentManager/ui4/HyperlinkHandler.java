package com.sysaria.tournamentManager.ui4;

import java.io.FileNotFoundException;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * Simple hyperlink event handler.
 */
public class HyperlinkHandler implements HyperlinkListener {
    /**
     * The editor pane in which to handle hyperlink events.
     */
    private JEditorPane editorPane;
    /**
     * The URL field that should be updated when a hyperlink event occurs.
     */
    private JTextField urlField;
    /**
     * The label in which status messages can be posted.
     */
    private JLabel statusLabel;

    public HyperlinkHandler(JEditorPane editorPane, JTextField urlField, JLabel statusLabel) {
		this.editorPane = editorPane;
		this.urlField = urlField;
		this.statusLabel = statusLabel;
    }

    public HyperlinkHandler(JEditorPane editorPane) {
		this(editorPane, null, null);
    }

    /**
    * Invoked when a hypertext link has been entered, exited or activated.
    * Provides status feedback and delegates event handling to the
    * editor pane, if necessary.
    */
    public void hyperlinkUpdate (HyperlinkEvent event) {
		int flag = Config.flag;
		HyperlinkEvent.EventType type = event.getEventType();

		// Hyperlink has been entered or exited...
		if (type == HyperlinkEvent.EventType.ENTERED) {
			// Sanity check...
			if (statusLabel == null) return;
			// Set the status label to the URL...
			statusLabel.setText(event.getURL().toString());
		}
		if (type == HyperlinkEvent.EventType.EXITED) {
			// Sanity check...
			if (statusLabel == null) return;
			// Clear the status label...
			statusLabel.setText(" ");
		}
		if (type == HyperlinkEvent.EventType.ACTIVATED) {
			if (event instanceof HTMLFrameHyperlinkEvent) {
				// Parsed frame.
				// Cast the event...
				HTMLFrameHyperlinkEvent e = (HTMLFrameHyperlinkEvent)event;
				// Get the document for the editor pane...
				HTMLDocument doc = (HTMLDocument)editorPane.getDocument();
				// Notify the document about the frame hyperlink event...
				doc.processHTMLFrameHyperlinkEvent(e);
				if (flag == 0) return;
			}
			// Follow the link.
			try {
				// Show the link target in the editor...
				editorPane.setPage(event.getURL());

				// Update the textfield, if possible...
				if (urlField != null)
					urlField.setText(event.getURL().toString());
			}
			catch (FileNotFoundException fnfEx) {
				// File not found exception occured. Try to restore gracefully...
				editorPane.setText(messages[1] + event.getURL() + messages[0]);
			}
			catch (Exception e) {
				// Just dump the exception...
				e.printStackTrace();
			}
		}
	}
	private static final String[] messages;
	
	static {
		String[] decoded = new String[2];
		decoded[0] = decode("");
		decoded[1] = decode("");
		messages = decoded;
	}

	/**
	 * Reverses the XOR encoding of a stored message string.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 32;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 37;
					break;
				default:
					key = 78;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
