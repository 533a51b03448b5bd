// Stand-in for kotlinx.coroutines' DefaultDelay holder (compile-only).
package unnamed;

public final class DefaultDelay {
    public static Delay INSTANCE;
}
