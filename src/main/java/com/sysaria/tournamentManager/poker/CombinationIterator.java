/*
 * Steps through the k-element subsets of 0..n-1 in lexicographic order in one array, counting a
 * BigInteger down from C(n, k). The first call to next returns the starting 0..k-1 unchanged, and
 * each later call advances it in place. Callers must copy a result they want to keep, since the
 * next call overwrites it. If k > n the total is zero and hasNext is false at once.
 */
package com.sysaria.tournamentManager.poker;

import java.math.BigInteger;

/**
 * Iterates over the combinations of k indices out of 0..n-1, in lexicographic
 * order. With k = 0 there is one combination, the empty one.
 */
public class CombinationIterator {
    private final int n;
    private int[] combination;
    private BigInteger counter, total;

    public CombinationIterator(int n, int k) {
        this.n = n;
        combination = new int[k];
        total = binomial(n, k);
        reset();
    }

    public void reset() {
        for (int i = 0; i < combination.length; i++) {
            combination[i] = i;
        }
        // A counter equal to total means nothing has been returned yet, so next hands back the
        // start combination as is.
        counter = total;
    }

    public BigInteger getTotal() {
        return total;
    }

    public boolean hasNext() {
        return counter.signum() > 0;
    }

    public int[] next() {
        if (!counter.equals(total)) {
            int k = combination.length;
            int i = k - 1;
            // Finds the rightmost index below its maximum n-k+i; with n=5, k=3 and {0,3,4},
            // indexes 2 and 1 are at their maximum, index 0 rises, and the result is {1,2,3}.
            while (combination[i] == n - k + i) {
                --i;
            }
            ++combination[i];
            for (int j = i + 1; j < k; j++) {
                combination[j] = combination[j - 1] + 1;
            }
        }
        counter = counter.subtract(BigInteger.ONE);
        return combination;
    }

    private static BigInteger binomial(int n, int k) {
        if (k < 0 || k > n) {
            return BigInteger.ZERO;
        }
        BigInteger result = BigInteger.ONE;
        for (int i = 0; i < k; i++) {
            // Multiplying before dividing keeps each step exact, as result then equals C(n, i+1);
            // C(5,2) goes 1*5/1 = 5, then 5*4/2 = 10.
            result = result.multiply(BigInteger.valueOf(n - i))
                    .divide(BigInteger.valueOf(i + 1));
        }
        return result;
    }
}
