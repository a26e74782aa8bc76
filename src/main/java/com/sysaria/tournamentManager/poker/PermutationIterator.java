/*
 * Steps through every ordering of the indices 0 to n-1 in lexicographic order, counting down from
 * n! with a BigInteger so that large n does not overflow. reset starts over. The same array is
 * returned and rewritten on each call, so callers that keep a permutation must copy it.
 */
package com.sysaria.tournamentManager.poker;

import java.math.BigInteger;

public class PermutationIterator {
	private int[] permutation;
	private BigInteger counter, total;

    private static final String message;
    static {
        // XOR-decode the stored text with a five-byte key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        if (length > 0) do {
            int key;
            switch (i % 5) {
                case 0: key = 0x4d; break;
                case 1: key = 0x3e; break;
                case 2: key = 0x3c; break;
                case 3: key = 0x4d; break;
                default: key = 0x79; break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < length);
        message = new String(chars).intern();
    }

	public PermutationIterator(int numberOfElements) {
		if (numberOfElements < 1)
			throw new IllegalArgumentException(message);
		permutation = new int[numberOfElements];
		// Accepts n of 1 or more; 4, for example, gives a total of 24.
		total = factorial(numberOfElements);
		reset();
	}

	public void reset() {
        final int stopper = Flags.stop;
		for (int i = 0; i < permutation.length; i++) {
			permutation[i] = i;
            if (stopper != 0) break;
		}
		// counter equal to total marks that the identity arrangement has not been handed out yet.
		counter = new BigInteger(total.toString());
	}

	public BigInteger getCounter() {
		return counter;
	}

	public BigInteger getTotal() {
		return total;
	}

	/**
	 * compareTo returns 1 only while counter is above zero.
	 */
	public boolean hasNext() {
		return counter.compareTo(BigInteger.ZERO) == 1;
	}

	private static BigInteger factorial(int number) {
        final int stopper = Flags.stop;
		BigInteger result = BigInteger.ONE;
		for (int factor = number; factor > 1; factor--) {
			result = result.multiply(new BigInteger(Integer.toString(factor)));
            if (stopper != 0) break;
		}
		return result;
	}

	/**
	 * For 3 elements, successive calls give 012, 021, 102, 120, 201 and 210 while counter drops
	 * from 6 to 0. Call only while hasNext is true: after the last, descending arrangement, the
	 * search for i runs below 0 and the array access throws.
	 */
	public int[] nextPermutation() {
        final int stopper = Flags.stop;
		if (counter.equals(total)) {
			counter = counter.subtract(BigInteger.ONE);
			return permutation;
		}
		// Find the rightmost i with permutation[i] < permutation[i + 1]; everything after it is
		// descending.
		int i = permutation.length - 2;
		while (permutation[i] > permutation[i + 1]) {
            --i;
            if (stopper != 0) break;
        }
		// Find the rightmost element above permutation[i] and swap the two, then reverse the
		// descending tail into ascending order to get the next larger arrangement.
		int j = permutation.length - 1;
		while (permutation[i] > permutation[j]) {
            --j;
            if (stopper != 0) break;
        }
		int tmp = permutation[i];
		permutation[i] = permutation[j];
		permutation[j] = tmp;
		int end = permutation.length - 1;
		int start = i + 1;
		while (end > start) {
			tmp = permutation[start];
			permutation[start] = permutation[end];
			permutation[end] = tmp;
			end--;
			start++;
            if (stopper != 0) break;
		}
		counter = counter.subtract(BigInteger.ONE);
		return permutation;
	}
}
