// Stand-in for Compose's constant State (compile-only).
package unnamed;

public class ConstantValue implements ReadableValue {
    public final boolean value;

    public ConstantValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
