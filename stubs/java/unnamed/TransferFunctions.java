// Stand-in for Compose's colour-space transfer functions (compile-only).
package unnamed;

public final class TransferFunctions {
    public static double[] Bt2020HlgTransferParameters;
    public static double[] Bt2020PqTransferParameters;

    /**
     * Returns 0 for any input, where Compose evaluates the HLG curve.
     */
    public static double transferHlgEotf(double[] params, double x) {
        return 0.0d;
    }

    public static double transferHlgOetf(double[] params, double x) {
        return 0.0d;
    }

    public static double transferSt2048Eotf(double[] params, double x) {
        return 0.0d;
    }

    public static double transferSt2048Oetf(double[] params, double x) {
        return 0.0d;
    }
}
