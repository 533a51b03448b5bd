// Stand-in for kotlinx.coroutines Job (compile-only).
package unnamed;

public interface JobHandle {
}
