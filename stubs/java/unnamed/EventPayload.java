// Stand-in for a library event payload (compile-only).
package unnamed;

public class EventPayload {
}
