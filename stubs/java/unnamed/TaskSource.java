// Stand-in for a task source handed to a delegate (compile-only).
package unnamed;

public interface TaskSource {
}
