/*
 * Callback interface that AttributedGraphModel uses to report changes; the validate argument
 * receives the model's preview flag. Any method may throw. In the model's insert, remove and edit,
 * a throw from a preview call stops the change from being applied unless CellValue.debugMode is
 * set.
 */
package app.graph.editor;

import java.util.Map;

public interface GraphChangeListener {
	public void beginUpdate() throws Exception;
	public void endUpdate() throws Exception;
	public void beforeChange(AttributedGraphModel source, Object cell, boolean validate) throws Exception;
	public void beforeConnect(AttributedGraphModel source, Object edge, Object sourcePort, Object targetPort, boolean validate) throws Exception;
	public void afterChange(AttributedGraphModel source, Object cell, boolean validate) throws Exception;
	public void beforeMove(AttributedGraphModel source, Object child, Object parent, boolean validate) throws Exception;
	public void afterMove(AttributedGraphModel source, Object child, Object parent, boolean validate) throws Exception;
	public void afterConnect(AttributedGraphModel source, Object edge, Object port, boolean validate) throws Exception;
	public void beforeAttributes(AttributedGraphModel source, Object cell, Map changes, boolean validate) throws Exception;
}
