// Stand-in for androidx.collection ScatterSet as a Set (compile-only).
package unnamed;

public class ObjectSetView {
    public HashedObjectSet set;
}
