// Stand-in for Compose's Column measure policy: the node becomes a vertical LinearLayout.
package unnamed;

public final class ColumnPolicy {
    public final int gravity;

    public ColumnPolicy(int gravity) {
        this.gravity = gravity;
    }
}
