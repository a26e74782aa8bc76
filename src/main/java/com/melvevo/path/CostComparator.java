package com.melvevo.path;

import com.jgraph.algebra.cost.JGraphCostFunction;

import java.util.Comparator;

/** Compares two elements using the given cost function. */
class CostComparator implements Comparator
{
	private final JGraphCostFunction costFunction;

	/** The path search that created this comparator. */
	final PathSearch owner;
	
	/**
	 * Instantiates a new cost comparator.
	 * 
	 * @param costFunction the cost function
	 */
	CostComparator(PathSearch owner, JGraphCostFunction costFunction)
	{
		this.owner = owner;
		this.costFunction = costFunction;
	}

	/**
	 * Compares objects o1 and o2.
	 */
	public int compare(Object o1, Object o2)
	{
		return new Double(costFunction.getCost(o1)).compareTo(new Double(costFunction.getCost(o2)));
	}
}
