package unnamed;

public abstract class FlagConstants {

    public static final int STABILITY = 0;

    static {
        // The static initializer calls ConstantFactory.b only for its effect; the result is discarded.
        ConstantFactory.b(0, 0, 5);
    }
}
