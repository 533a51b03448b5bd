/*
 * Returns the calling thread's ThreadLocalRandom as its Random; the superclass constructor
 * receives 0.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSourceBase extends AbstractRandom {
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }

    public RandomSourceBase() {
        super(0);
    }
}
