// Stand-in for Kotlin's AbstractPlatformRandom base (compile-only).
package unnamed;

public abstract class AbstractRandom {
    public AbstractRandom(int seed) {
    }
}
