// Stand-in for Compose's animated float State.
package unnamed;

public interface FloatState {
    Object getValue();
}
