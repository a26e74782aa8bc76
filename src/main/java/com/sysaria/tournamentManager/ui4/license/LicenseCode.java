package com.sysaria.tournamentManager.ui4.license;

import com.sysaria.tournamentManager.license.Util;

/** The product code of this machine, as the licence check computes and shows it. */
public class LicenseCode {
	public static int create(int digits) {
		return Util.computeCode(digits);
	}

	public static String format(int code) {
		return Util.format(code);
	}
}
