/*
 * Computes, for every feature pair (m, n), a mean in mu and a scale in v from the training pairs
 * of l1 and l2. It first groups the pairs by row index, then sums terms over every grouped pair.
 * The results go into static arrays that the getters return, so calc must run before getMu or
 * getV.
 */
package com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Main {

    /**
     * Static and replaced on each calc call, so every instance sees the arrays from the latest
     * call; null until then.
     */
    public static double[][] mu;
    public static double[][] v;

    public static void main(String[] args) {

    }

    /**
     * 计算mu与v
     *
     * @param X      N_d * f_d
     * @param Y      N_t * f_t
     * @param P      N_d * N_t
     * @param l1_trainIndex l1中的下标
     * @param l2_trainIndex l2中的下标
     */
    public void calc(double[][] X, double[][] Y, double[][] P, int[][] l1, int[][] l2, int[] l1_trainIndex, int[] l2_trainIndex, double[][] lambda_, double[][] allLambdaXiValue, int N_d, int N_t, int f_d, int f_t, double s) {
        mu = new double[f_d][f_t];
        v = new double[f_d][f_t];
        // Maps row index i to its column indices j; a pair listed twice, or in both l1 and l2, is
        // counted twice in the sums.
        Map<Integer, List<Integer>> map = new HashMap<>();

        //遍历训练集获取需要的信息
        for (int index : l1_trainIndex) {
            int i = l1[index][0];
            int j = l1[index][1];
            if (map.containsKey(i)) {
                map.get(i).add(j);
            } else {
                List<Integer> l = new ArrayList<>();
                l.add(j);
                map.put(i, l);
            }
        }
        for (int index : l2_trainIndex) {
            int i = l2[index][0];
            int j = l2[index][1];
            if (map.containsKey(i)) {
                map.get(i).add(j);
            } else {
                List<Integer> l = new ArrayList<>();
                l.add(j);
                map.put(i, l);
            }
        }
        for (int m = 0; m < f_d; m++) {
            for (int n = 0; n < f_t; n++) {
                double tmp1 = 0.0, tmp2 = 0.0, tmp3 = 0.0;
                for (int i : map.keySet()) {
                    List<Integer> j_index = map.get(i);
                    for (int j : j_index) {
                        double x = X[i][m];
                        double y = Y[j][n];
                        double t = x * y;
                        tmp1 += allLambdaXiValue[i][j] * Math.pow(t, 2);
                        // A pair with P equal to zero adds (lambda_ − 0.5)·t; any other P value
                        // adds 0.5·t.
                        if (P[i][j] == 0) {
                            tmp2 += (lambda_[i][j] - 0.5) * t;
                        } else {
                            tmp3 += 0.5 * t;
                        }
                    }
                }
                tmp1 += s;
                // Example: one pair with allLambdaXiValue 1, t = 2 and s = 1 gives tmp1 = 2·(4 +
                // 1) = 10, so if P is nonzero, mu = 1/10 and v = 1/√10. With no training pairs, mu
                // is 0 and v = 1/√(2s).
                tmp1 *= 2;
                mu[m][n] = (tmp3 + tmp2) / tmp1;
                v[m][n] = 1 / Math.sqrt(tmp1);
            }
        }
    }

    public double[][] getMu() {
        return mu;
    }

    public double[][] getV() {
        return v;
    }
}
