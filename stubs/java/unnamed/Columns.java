// Stand-in for Compose's Column measure policy.
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy measurePolicy(Object verticalArrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(0);
    }
}
