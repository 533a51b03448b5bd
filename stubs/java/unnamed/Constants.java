// Stand-in for kotlinx.coroutines completion sentinels (compile-only).
package unnamed;

public final class Constants {
    public static final Object DONE = new Object();
    public static final Object WAITING = new Object();
    public static final Object RETRY = new Object();
}
