package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSourceBase extends AbstractRandom {
    public Random getRandom() {
        // Each thread gets its own generator.
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        Random random = threadLocalRandom;
        return random;
    }

    public RandomSourceBase() {
        super(0);
    }
}
