// Stand-in for a library content state (compile-only).
package unnamed;

public class ContentState {
}
