package com.melvevo.path;

/**
 * The sets' node is jgraph's JGraphUnionFind.Node; this name holds only the search's obfuscator
 * flag, which keeps its default value.
 */
public class DisjointNode
{
	public static boolean flag;
}
