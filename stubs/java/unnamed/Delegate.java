// Stand-in for a merged delegate object (compile-only).
package unnamed;

public class Delegate {
    public Delegate(UpdateChecker owner, TaskSource source, byte tag) {
    }
}
