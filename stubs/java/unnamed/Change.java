// Stand-in for a recorded composition change (compile-only).
package unnamed;

public class Change {
}
