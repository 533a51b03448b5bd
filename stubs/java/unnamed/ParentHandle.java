// Stand-in for kotlinx.coroutines ChildHandle (compile-only).
package unnamed;

public interface ParentHandle {
    JobHandle getParent();
}
