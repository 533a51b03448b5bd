// Stand-in for a library event target (compile-only).
package unnamed;

public class EventTarget {
}
