// Stand-in for a merged library constant factory (compile-only).
package unnamed;

public final class ConstantFactory {
    public static Object b(int a, int b, int c) {
        return null;
    }
}
