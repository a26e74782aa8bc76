package app.graph.editor2;

import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.Edge;

/**
 * A graph model which refuses to connect both ends of an edge
 * to the same port.
 */
public class EdgeCheckedGraphModel extends DefaultGraphModel
{

	public EdgeCheckedGraphModel()
	{
		super();
	}

	@Override
	public boolean acceptsSource(Object edge, Object port)
	{
		if (((Edge) edge).getTarget() == port)
			return false;
		else
			return true;
	}

	@Override
	public boolean acceptsTarget(Object edge, Object port)
	{
		if (((Edge) edge).getSource() == port)
			return false;
		else
			return true;
	}
}
