// Stand-in for a merged library double-to-double function (compile-only).
package unnamed;

public interface DoubleFunction {
    double invoke(double x);
}
