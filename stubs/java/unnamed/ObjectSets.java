// Stand-in for androidx.collection empty scatter set (compile-only).
package unnamed;

public final class ObjectSets {
    public static HashedObjectSet EMPTY;
}
