/*
 * Swing action that opens a new EditorFrame on the FrameController's desktop and stores it as a
 * cell in the shared graph model. When another frame is selected, an arrowed edge between two
 * fresh ports links that frame's cell to the new one, so the model mirrors which frame each was
 * opened from. The action's name, icon path and one extra property come from three masked
 * constants unmasked once when the class loads.
 */
package app.graph.editor2;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;

class NewFrameAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	
	/** The controller which created this action */
	final FrameController owner;
	
	public NewFrameAction(FrameController owner) {
		// The static initializer has already filled strings by now, since it finishes at class
		// load before any instance exists.
		super(strings[0], new ImageIcon(strings[2]));
		this.owner = owner;
		putValue(strings[1], strings[0]);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Read before the new frame is added to the desktop, so this is the frame that was active
		// when the action fired, or null if none was.
		EditorFrame parent = 
			(EditorFrame) FrameController.getDesktop(owner).getSelectedFrame();
		EditorFrame frame = new EditorFrame();
		frame.initialize();
		DefaultGraphCell cell = new DefaultGraphCell(frame);
		frame.setCell(cell);

		Object[] nodes = new Object[] { cell };
		FrameController.getGraphModel(owner).insert(nodes, null, null, null, null);
		if (parent != null) {
			DefaultGraphCell parentCell = parent.getCell();
			
			DefaultPort parentPort = new DefaultPort();
			parentCell.add(parentPort);
			DefaultPort port = new DefaultPort();
			cell.add(port);
			DefaultEdge edge = new DefaultEdge();
			// Only the edge gets attributes: a filled classic arrowhead at its target end, which
			// the connection set puts at the new frame's port.
			HashMap map = new HashMap();
			Hashtable attrib = new Hashtable();
			GraphConstants.setLineEnd(attrib, GraphConstants.ARROW_CLASSIC);
			GraphConstants.setEndFill(attrib, true);
			map.put(edge, attrib);
			ConnectionSet cs = new ConnectionSet(edge, parentPort, port);
			Object[] insert = new Object[] { edge };
			FrameController.getGraphModel(owner).insert(insert, map, cs, null, null);
		}
		frame.addInternalFrameListener(FrameController.getFrameListener(owner));
		frame.addComponentListener(FrameController.getComponentListener(owner));
		FrameController.getDesktop(owner).add(frame);
		try {
				frame.setSelected(true);
		} catch (PropertyVetoException ex) 
		{
		}
	}
	
	private static final String[] strings;
	static
	{
		strings = new String[3];
		strings[0] = decode("");
		strings[1] = decode("");
		strings[2] = decode("");
	}

	/** Reverses the XOR masking of a string constant. */
	private static String decode(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 74;
					break;
				case 1:
					key = 7;
					break;
				case 2:
					key = 45;
					break;
				case 3:
					key = 97;
					break;
				default:
					key = 111;
					break;
			}
			// XOR with the same key undoes itself, so one pass both masks and unmasks; the key
			// repeats every five characters by index.
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
