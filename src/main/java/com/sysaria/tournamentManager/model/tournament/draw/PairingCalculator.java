package com.sysaria.tournamentManager.model.tournament.draw;

/** Which position of a bracket plays which. */
public class PairingCalculator {

	/**
	 * The position paired with a position of a bracket whose positions are numbered from first
	 * on; a position left without partner (an odd bracket) is paired with itself, a bye.
	 */
	public static int pairedPosition(int position, int size, int first, PairingOption option) {
		int index = position - first;
		int paired;
		switch (option) {
		case Slide:
			paired = index < size / 2 ? index + size / 2 : index - size / 2;
			break;
		case Adjacent:
			paired = index % 2 == 0 ? index + 1 : index - 1;
			break;
		default:
			paired = size - 1 - index;
			break;
		}
		if (paired < 0 || paired >= size || (option == PairingOption.Slide && size % 2 == 1 && index == size - 1)) {
			paired = index;
		}
		return paired + first;
	}
}
