// Stand-in for kotlin.coroutines.Continuation as R8 renamed it (compile-only).
package unnamed;

public interface Resumable {
}
