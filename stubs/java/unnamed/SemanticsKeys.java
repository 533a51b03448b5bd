// Stand-in for Compose's semantics property keys (compile-only).
package unnamed;

public final class SemanticsKeys {
    public static Object AUTOFILL;
}
