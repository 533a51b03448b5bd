// Stand-in for a pending task list (compile-only).
package unnamed;

public class PendingList {
}
