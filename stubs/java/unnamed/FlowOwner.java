// Stand-in for kotlinx.coroutines' flow collector owner (compile-only).
package unnamed;

public interface FlowOwner {
}
