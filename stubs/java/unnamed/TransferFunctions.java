// Stand-in for Compose's colour-space transfer functions (compile-only).
package unnamed;

public final class TransferFunctions {
    public static double[] c;
    public static double[] d;

    public static double a(double[] params, double x) {
        return 0.0d;
    }

    public static double b(double[] params, double x) {
        return 0.0d;
    }

    public static double c(double[] params, double x) {
        return 0.0d;
    }

    public static double d(double[] params, double x) {
        return 0.0d;
    }
}
