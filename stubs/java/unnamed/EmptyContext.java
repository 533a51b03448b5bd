// Stand-in for kotlin.coroutines.EmptyCoroutineContext (compile-only).
package unnamed;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
