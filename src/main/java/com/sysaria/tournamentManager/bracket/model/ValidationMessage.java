/*
 * Pairs a message text with a Severity; instances come only from the error and warning factories,
 * because the constructor is private, and toString renders severity, separator and message in that
 * order.
 */
package com.sysaria.tournamentManager.bracket.model;

public class ValidationMessage {

	private static final String SEPARATOR = decode("");
	private String message;
	private Severity severity;
	
	// Reverses the XOR encoding applied to the string constant.
	private static String decode(String encoded) {
		// Each character is XORed with a key chosen by its position modulo 5, cycling through five
		// keys.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0: key = 49; break;
			case 1: key = 17; break;
			case 2: key = 113; break;
			case 3: key = 99; break;
			default: key = 53; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	public static ValidationMessage error(String message) {
		return(new ValidationMessage(message, Severity.Error));
	}
	
	public static ValidationMessage warning(String message) {
		return(new ValidationMessage(message, Severity.Warning));
	}
	
	private ValidationMessage(String message, Severity severity) {
		this.message = message;
		this.severity = severity;
	}
	
	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
	/**
	 * @return the severity
	 */
	public Severity getSeverity() {
		return severity;
	}
	
	public String toString() {
		// Concatenation prints a null message as "null"; the severity is set by the factories to
		// Error or Warning.
		return(severity.toString() + SEPARATOR + message);
	}
}
