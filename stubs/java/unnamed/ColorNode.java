// Stand-in for Compose's color-producing modifier node (compile-only).
package unnamed;

public class ColorNode {
    public State colorState;

    public static class State {
        public Object current;
    }
}
