/*
 * Returns the Random held by threadRandom, failing with NullPointerException if the holder yields
 * null.
 */
package unnamed;

import java.util.Objects;
import java.util.Random;

public final class RandomProvider extends RandomSource {
  public final ThreadLocalHolder threadRandom = new ThreadLocalHolder(1);

  @Override // unnamed.RandomSource
  public final Random getRandom() {
    Random random = (Random) this.threadRandom.get();
    Objects.requireNonNull(random);
    return random;
  }
}
