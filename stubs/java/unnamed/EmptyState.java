// Stand-in for Compose's empty thread map holder (compile-only).
package unnamed;

public final class EmptyState {
    public static final ValueTable INITIAL = new ValueTable();
}
