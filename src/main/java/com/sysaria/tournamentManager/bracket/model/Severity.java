package com.sysaria.tournamentManager.bracket.model;

/** How grave a validation message is. */
public enum Severity {
	Error, Warning
}
