// Stand-in for Compose's Row measure policy: the node becomes a horizontal LinearLayout.
package unnamed;

public final class RowPolicy {
    public final int gravity;

    public RowPolicy(int gravity) {
        this.gravity = gravity;
    }
}
