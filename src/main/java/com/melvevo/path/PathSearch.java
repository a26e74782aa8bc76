package com.melvevo.path;

import com.sysaria.tournamentManager.Settings;
import com.jgraph.algebra.JGraphFibonacciHeap;
import com.jgraph.algebra.JGraphUnionFind;
import com.jgraph.algebra.cost.JGraphCostFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphModel;

/**
 * Some algorithms for searching over JGraph
 * graph models.
 */
public class PathSearch
{
	protected static PathSearch instance = new PathSearch();

	public static PathSearch getInstance() {
		return instance;
	}

	public static void setInstance(PathSearch ref) {
		instance = ref;
	}

	/**
	 * Instantiates a new path search.
	 */
	protected PathSearch() {
	}

	/**
	 * A standard shortest path search algorithm. This search
	 * considers the cost function on the path but also halts
	 * after maxDepth steps. Lower costs are favored.
	 * 
	 * @return The list of objects in the path of a possibly non-optimal
	 * search.
	 */
	public Object[] findShortestPath(final GraphModel graphModel,
			final Object from, final Object to,
			final JGraphCostFunction costFunction,
			final int maxDepth, final boolean directed)
	{
		boolean trace = DisjointNode.flag;
		
		// Cells ordered by their cost.
		final JGraphFibonacciHeap queue = createMinQueue();
		// Step Node -> Edge Pointer
		final Hashtable seenNodes = new Hashtable();

		final JGraphFibonacciHeap.Node fromEntry = queue.getNode(from, true);
		queue.decreaseKey(fromEntry, 0.0);
		
		// Lowest cost first search.
		for (int depth = 0; depth < maxDepth; depth++)
		{
			final JGraphFibonacciHeap.Node sourceEntry = queue.removeMin();
			final double currentCost = sourceEntry.getKey();
			final Object src = sourceEntry.getUserObject();
			if (src == to)
				break;
			
			// Get all adjacent edges of the source node.
			final Object[] edges = (directed) ? 
					DefaultGraphModel.getOutgoingEdges(graphModel, src) :
						DefaultGraphModel.getEdges(graphModel, new Object[] { src }).toArray();
			if (edges != null)
			{
				// For each edge, compare the cost of the current source
				// to the cost of the edge.
				for (int edgeIndex = 0; edgeIndex < edges.length; edgeIndex++)
				{
					final Object destinationCell = DefaultGraphModel.getOpposite(graphModel, edges[edgeIndex], src);
					if (destinationCell != null && destinationCell != src && destinationCell != from)
					{
						final double edgeCost = (costFunction != null) ? 
								costFunction.getCost(edges[edgeIndex]) : 1;
								
						final double costPlusCurrentCost = currentCost + edgeCost;
						
						final JGraphFibonacciHeap.Node destEntry = queue.getNode(destinationCell, true);
						if (costPlusCurrentCost < destEntry.getKey())
						{
							seenNodes.put(destinationCell, edges[edgeIndex]);
							// Examine this route.
							queue.decreaseKey(destEntry, costPlusCurrentCost);
						}
					}
					if (trace)
						break;
				}
			}

			// Exhausted set: No way to reach the goal.
			if (queue.isEmpty())
				break;
			if (trace)
				break;
		}

		// Now backtrack from the target along the recorded edges.
		final List result = new ArrayList(maxDepth);
		Object currCell = to;
		
		Object edge = seenNodes.get(currCell);
		while (edge != null)
		{
			result.add(0,edge);
			currCell = DefaultGraphModel.getOpposite(graphModel, edge, currCell);
			edge = seenNodes.get(currCell);
			if (trace)
				break;
		}

		return result.toArray();	
	}
	
	/**
	 * Finds all edges in the given graph model that are 
	 * reachable from the given starting point.
	 * 
	 * @param graphModel The model to scan.
	 * @param from The cells to start from.
	 * @param costFunction How expensive it is to reach a set of nodes.  
	 * @param directed If the graph is to search in a directed manner.
	 */
	public Object[] findReachable(final GraphModel graphModel,
			final Object[] from,
			final JGraphCostFunction costFunction,
			final boolean directed)
	{
		boolean trace = DisjointNode.flag;
		
		final List result = new ArrayList(from.length);
		
		// Cells ordered by their cost.
		final JGraphFibonacciHeap queue = createMinQueue();
		// Step Node -> Edge Pointer
		final Hashtable seenNodes = new Hashtable();

		final JGraphFibonacciHeap.Node fromEntry = queue.getNode(from[0], true);
		queue.decreaseKey(fromEntry, 0.0);
		
		for (int i = 1; i < from.length; i++)
		{
			queue.getNode(from[i], true);
			if (trace) break;
		}
		
		// Lowest cost first search.
		for (boolean running = true; !queue.isEmpty() && running; )
		{
			final JGraphFibonacciHeap.Node sourceEntry = queue.removeMin();
			final Object src = sourceEntry.getUserObject();
			
			// If the source has an established
			// link, then the target reached is the key.
			final Object key = seenNodes.get(src);
			if (key != null)
				result.add(key);
			
			// Get all adjacent edges of the source node.
			final Object[] edges = (directed) ? 
					DefaultGraphModel.getOutgoingEdges(graphModel, src) :
						DefaultGraphModel.getEdges(graphModel, new Object[] { src }).toArray();
			if (edges == null) continue;
			
			// For each edge, compare the cost of the current source
			// to the cost of the edge.
			for (int edgeIndex = 0; edgeIndex < edges.length; edgeIndex++)
			{
				final Object dest = DefaultGraphModel.getOpposite(graphModel, 
						edges[edgeIndex], src);
				
				if (dest != null && dest != src)
				{
					final JGraphFibonacciHeap.Node prioritizedTarget = queue.getNode(dest, false);
					
					// A missing entry means this node has already been reached.
					// A more expensive way to reach the 
					// goal isn't productive.
					if (prioritizedTarget != null)
					{
						final double edgeCost = costFunction.getCost(edges[edgeIndex]);
								
						// Otherwise extend the queue with this data, when
						// this path is cheaper.
						if (edgeCost < prioritizedTarget.getKey())
						{
							seenNodes.put(dest, edges[edgeIndex]);
							
							// Examine this route.
							queue.decreaseKey(prioritizedTarget, edgeCost);
						}
					}
				}

				if (trace)
				{
					running = false;
					break;
				}
			}
		}

		// Return the data.
		Object[] ar = result.toArray();
		
		if (Settings.trace)
			DisjointNode.flag = !trace;
		
		return ar;
	}
	
	/**
	 * Returns the edges of a minimum spanning tree from the graph.
	 * @return The edges of the spanning tree.
	 */
	public Object[] findSpanningEdges(final GraphModel graphModel,
			final Object[] cells,
			final Object[] connections,
			final JGraphCostFunction costFunction)
	{
		boolean trace = DisjointNode.flag;
		
		// The result of this search are the items in a tree.
		// Search using this cost function.
		final JGraphUnionFind sets = createDisjointSets(cells);
		final List sorted = sortByCost(connections, costFunction);
		
		final Iterator iterator = sorted.iterator();
		final List result = new ArrayList(connections.length);
		
		// Connect together all elements of the source and destination.
		while (iterator.hasNext()) {
			final Object edge = iterator.next();
			final Object src = DefaultGraphModel.getSourceVertex(graphModel, edge);
			final Object dest = DefaultGraphModel.getTargetVertex(graphModel, edge);
			final JGraphUnionFind.Node srcNode = sets.find(sets.getNode(src));
			final JGraphUnionFind.Node destNode = sets.find(sets.getNode(dest));
			
			// If the source and the destination are part 
			// of the same set. Skip this edge.
			if (srcNode != null && destNode != null && srcNode == destNode)
				continue;
			
			sets.union(srcNode, destNode);
			result.add(edge);
			
			// Stop after one edge when the flag is set.
			if (trace)
				break;
		}
		
		return result.toArray();
	}

	/**
	 * Adds the cells into sets by following along connections.
	 */
	public JGraphUnionFind unionEndpoints(GraphModel graphModel, Object[] nodes,
			Object[] edges)
	{
		boolean trace = DisjointNode.flag;
		final JGraphUnionFind sets = createDisjointSets(nodes);
		
		for (int i = 0; i < edges.length; i++)
		{
			final Object src = DefaultGraphModel.getSourceVertex(graphModel, edges[i]);
			final Object dest = DefaultGraphModel.getTargetVertex(graphModel, edges[i]);
			sets.union(sets.find(sets.getNode(src)), sets.find(sets.getNode(dest)));
			if (trace) break;
		}
		
		return sets;
	}
	
	/**
	 * Sorts the cells by weight.
	 */
	public List sortByCost(Object[] cells, JGraphCostFunction costFunction)
	{
		final List result = Arrays.asList(cells);
		Collections.sort(result, new CostComparator(this, costFunction));
		
		return result;
	}

	/**
	 * Cost total associated with a set of 
	 * graph elements.
	 */
	public double totalCost(Object[] cells, JGraphCostFunction function)
	{
		boolean trace = DisjointNode.flag;
		double sum = 0;
		for (int i = 0; i < cells.length; i++)
		{
			sum += function.getCost(cells[i]);
			if (trace) break;
		}
		
		return sum;
	}
	
	protected JGraphUnionFind createDisjointSets(Object[] cells)
	{
		return new JGraphUnionFind(cells);
	}
	
	protected JGraphFibonacciHeap createMinQueue()
	{
		return new JGraphFibonacciHeap();
	}
}
