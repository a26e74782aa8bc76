package com.sysaria.tournamentManager.license;

/**
 * A simple repeatable pseudorandom number generator based on a lagged
 * Fibonacci recurrence. Not cryptographically secure; used to pick the
 * license status codes.
 */
public class LaggedFibonacciRandom {
    /**
     * Creates a generator seeded from the current system time.
     */
    public LaggedFibonacciRandom() {
        final long t = System.currentTimeMillis();
        final long s = t / 1000;
        seed((int)(s / 17), (int)(s % 1017),
             (int)(t / 23), (int)(t % 2023));
    }
    
    /**
     * Creates a generator seeded with the given values. The same seeds
     * will always produce the same sequence of values.
     *
     * @param a seed component
     * @param b seed component
     * @param c seed component
     * @param d seed component
     */
    public LaggedFibonacciRandom(int a, int b, int c, int d) {
        seed(a, b, c, d);
    }
    
    /**
     * Reinitialises the sequence with the given seed values.
     *
     * @param a seed component
     * @param b seed component
     * @param c seed component
     * @param d seed component
     */
    public void seed(int a, int b, int c, int d) {
        i = 96;
        for (int k = 0; k < 97; k++) {
            double x = 0.0;
            double bp = 0.5;
            for (int j = 0; j < 24; j++) {
                int s = ((a * b) % 179 * c) % 179;
                a = b; b = c; c = s;
                d = (d * 53 + 1) % 169;
                if ((s * d) % 64 >= 32) x += bp;
                bp /= 2.0;
            }
            u[k] = x;
        }
        this.c = 0.021602869033813477;
    }
    
    /**
     * Returns the next value in the sequence, a double in the range
     * 0.0 (inclusive) to 1.0 (exclusive).
     * @return the next pseudorandom value
     */
    public double nextDouble() {
        double y;
        if ((y = u[i] - u[(i + 33) % 97]) < 0.0) y += 1.0;
        u[i--] = y;
        if (i < 0) i = 96;
        if ((c -= 0.45623308420181274) < 0.0) c += 0.9999998211860657;
        if ((y -= c) < 0.0) y += 1.0;
        return y;
    }
    
    private double[] u = new double[97];
    private double   c;
    private int      i;
}
