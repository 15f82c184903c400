package unnamed;

import java.util.Random;

/** A source of random numbers. */
public abstract class RandomSource {
    public abstract Random getRandom();
}
