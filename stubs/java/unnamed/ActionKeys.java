// Stand-in for Compose semantics action keys (compile-only).
package unnamed;

public final class ActionKeys {
    public static PropertyKey actionKey;
}
