// Stand-in for a queued task (compile-only).
package unnamed;

public class QueuedTask {
}
