package unnamed;

public abstract class FlagConstants {

    public static final int STABILITY = 0;

    static {
        // The static initializer calls bn.b only for its effect; the result is discarded.
        bn.b(0, 0, 5);
    }
}
