/*
 * Numbers the project statuses 1 to 4 for a switch; Ok keeps 0, the array's default.
 */
package com.sysaria.tournamentManager;

// Maps each project status's ordinal to its case number.
class ProjectStatusSwitch {
	static final int[] map = new int[ProjectStatus.values().length];

	static {
		// Each assignment is guarded on its own, so a status missing at run time leaves only its
		// own entry at 0.
		try {
			map[ProjectStatus.Missing.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProjectStatus.Invalid.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProjectStatus.Newer.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[ProjectStatus.Older.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
