/*
 * Checks the graph algorithms of PathSearch on one small model with five vertices and four
 * weighted edges: the shortest path, a minimum spanning forest with its total cost, and union-find
 * grouping of edge endpoints into connected components. The helpers build the model so that each
 * vertex has exactly one port as child 0 and each edge stores its cost as its user object. The
 * cost function reads that number back out.
 */
package com.melvevo.path;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.HashSet;

import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.junit.jupiter.api.Test;

import com.jgraph.algebra.JGraphUnionFind;
import com.jgraph.algebra.cost.JGraphCostFunction;

class PathSearchTest {

    /**
     * Shared by the helpers and every search call; each test run gets a fresh model because JUnit
     * creates a new instance per test method.
     */
    private final DefaultGraphModel model = new DefaultGraphModel();

    private final ConnectionSet connections = new ConnectionSet();

    /**
     * The single port added here is the one that edge later reaches through getChildAt(0), so a
     * vertex must be created here before any edge touches it.
     */
    private DefaultGraphCell vertex(String name) {
        DefaultGraphCell cell = new DefaultGraphCell(name);
        cell.add(new DefaultPort());
        model.insert(new Object[] {cell}, null, null, null, null);
        return cell;
    }

    /**
     * The cost is boxed into the edge's user object; the test's cost function depends on it being
     * a Number.
     */
    private DefaultEdge edge(DefaultGraphCell from, DefaultGraphCell to, double cost) {
        DefaultEdge edge = new DefaultEdge(Double.valueOf(cost));
        ConnectionSet cs = new ConnectionSet(edge, from.getChildAt(0), to.getChildAt(0));
        model.insert(new Object[] {edge}, null, cs, null, null);
        return edge;
    }

    @Test
    void shortestPathSpanningTreeAndComponents() {
        DefaultGraphCell a = vertex("a"), b = vertex("b"), c = vertex("c"), d = vertex("d"), e = vertex("e");
        // Two components: a, b and c joined by a triangle whose direct side a–c costs 5 against 1
        // + 1 around through b, and d–e on its own with cost 2.
        DefaultEdge ab = edge(a, b, 1), bc = edge(b, c, 1), ac = edge(a, c, 5), de = edge(d, e, 2);
        // Only edges are passed to this function, so the cast to DefaultEdge holds for every cell
        // it sees.
        JGraphCostFunction cost = cell -> ((Number) ((DefaultEdge) cell).getUserObject()).doubleValue();
        PathSearch search = PathSearch.getInstance();

        // The path through b costs 2 and beats the direct edge a–c at 5, so the result is the two
        // cheap edges in order from a.
        assertArrayEquals(new Object[] {ab, bc}, search.findShortestPath(model, a, c, cost, 10, false));

        Object[] vertices = {a, b, c, d, e};
        // The edges are passed in an unsorted order on purpose: ac, the most expensive, comes
        // first and must still be left out because a and c are already joined through b.
        Object[] tree = search.findSpanningEdges(model, vertices, new Object[] {ac, de, bc, ab}, cost);
        assertEquals(new HashSet<Object>(Arrays.asList(ab, bc, de)), new HashSet<Object>(Arrays.asList(tree)));
        // ab 1 + bc 1 + de 2 = 4; ac at 5 is absent from the tree.
        assertEquals(4.0, search.totalCost(tree, cost));

        // The edge list includes ac, which closes a cycle; it joins a and c, which are already in
        // one set, and changes nothing.
        JGraphUnionFind sets = search.unionEndpoints(model, vertices, new Object[] {ab, bc, ac, de});
        assertSame(sets.find(sets.getNode(a)), sets.find(sets.getNode(c)));
        assertSame(sets.find(sets.getNode(d)), sets.find(sets.getNode(e)));
        // No edge links the two components, so their roots stay distinct.
        assertNotSame(sets.find(sets.getNode(a)), sets.find(sets.getNode(d)));
    }
}
