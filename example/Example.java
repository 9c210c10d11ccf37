/*
 * Runs one calc on 2x2 inputs and prints mu and v, which are read through fresh Main instances, so
 * they come from state that calc leaves shared across all instances.
 */
import com.Main;
import java.util.Arrays;

public class Example {
    public static void main(String[] args) {
        double[][] X = {{1, 2}, {3, 1}};
        double[][] Y = {{1, 0}, {2, 1}};
        double[][] P = {{1, 0}, {0, 0}};
        double[][] lambda_ = {{0.2, 0.2}, {0.2, 0.2}};
        double[][] xi = {{0.1, 0.1}, {0.1, 0.1}};
        new Main().calc(X, Y, P, new int[][]{{0, 0}}, new int[][]{{1, 1}}, new int[]{0}, new int[]{0}, lambda_, xi, 2, 2, 2, 2, 0.5);
        System.out.println("mu = " + Arrays.deepToString(new Main().getMu()));
        System.out.println("v = " + Arrays.deepToString(new Main().getV()));
    }
}
