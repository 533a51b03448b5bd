// Stand-in for Compose semantics property keys (compile-only).
package unnamed;

public final class PropertyKeys {
    public static PropertyKey floatKey;
}
