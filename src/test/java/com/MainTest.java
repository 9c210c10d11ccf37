/*
 * Checks Main.calc on fixed 2x2 data: only rows picked by the training indices change, lambda
 * matters only where P is 0, and rows with no training pair keep mean 0 and spread 1.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MainTest {

    private static final double[][] X = {{2, 0}, {0, 1}};
    private static final double[][] Y = {{1, 0}, {0, 3}};
    private static final double[][] P = {{1, 0}, {0, 1}};
    private static final double[][] XI = {{0.5, 0.5}, {0.5, 0.5}};

    /**
     * Data and pair lists stay fixed, so calls differ only in their training indices and a uniform
     * lambda.
     */
    private static void calc(int[] l1_trainIndex, int[] l2_trainIndex, double lambda) {
        double[][] lambda_ = {{lambda, lambda}, {lambda, lambda}};
        new Main().calc(X, Y, P, new int[][]{{0, 0}, {1, 1}}, new int[][]{{0, 1}, {1, 0}},
                l1_trainIndex, l2_trainIndex, lambda_, XI, 2, 2, 2, 2, 0.5);
    }

    @Test
    public void calcUsesOnlyTrainingPairs() {
        calc(new int[]{0}, new int[]{0}, 0.25);
        // (0,0): t = 2, P 1 -> 0.5*2 / (2*(0.5*4 + 0.5)); (0,1): t = 6, P 0 -> (0.25-0.5)*6 / (2*(0.5*36 + 0.5))
        Main other = new Main();
        assertArrayEquals(new double[]{0.2, -1.5 / 37}, other.getMu()[0], 1e-12);
        assertArrayEquals(new double[]{0, 0}, other.getMu()[1], 1e-12);
        // Each v entry is one over the square root of the matching denominator above: 2*2.5 = 5
        // and 2*18.5 = 37.
        assertArrayEquals(new double[]{1 / Math.sqrt(5), 1 / Math.sqrt(37)}, other.getV()[0], 1e-12);
        assertArrayEquals(new double[]{1, 1}, other.getV()[1], 1e-12);
    }

    @Test
    public void lambdaCountsOnlyForZeroLabelsAndNoPairsGivesPrior() {
        calc(new int[]{0}, new int[]{0}, 0.25);
        // Copied because the next calc overwrites the shared static mu.
        double[] low = Main.mu[0].clone();
        calc(new int[]{0}, new int[]{0}, 0.75);
        assertEquals(low[0], Main.mu[0][0], 1e-12);
        // P is 0 at (0,1), so its numerator (lambda - 0.5)*6 flips from -1.5 to 1.5.
        assertNotEquals(low[1], Main.mu[0][1], 1e-12);

        calc(new int[]{}, new int[]{}, 0.25);
        for (int m = 0; m < 2; m++) {
            assertArrayEquals(new double[]{0, 0}, Main.mu[m], 1e-12);
            assertArrayEquals(new double[]{1, 1}, Main.v[m], 1e-12);
        }
    }
}
