// Stand-in for androidx.collection's empty long array holder (compile-only).
package unnamed;

public final class ComposeDispatchQueue {
    public static final long[] EMPTY = new long[0];
}
