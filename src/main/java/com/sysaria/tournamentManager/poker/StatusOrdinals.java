/*
 * Maps each ColumnState constant's ordinal to a fixed number: Active 1, Inactive 2, Dead 3. Any
 * constant that is missing at run time or not listed keeps 0.
 */
package com.sysaria.tournamentManager.poker;

class StatusOrdinals {
	final static int[] ordinals = new int[ColumnState.values().length];
	static {
	try { ordinals[ColumnState.Active.ordinal()] = 1; } catch (NoSuchFieldError ex) { }
	try { ordinals[ColumnState.Inactive.ordinal()] = 2; } catch (NoSuchFieldError ex) { }
	try { ordinals[ColumnState.Dead.ordinal()] = 3; } catch (NoSuchFieldError ex) { }
	} 
}
