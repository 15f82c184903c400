package unnamed;

/**
 * {@link MillisSource} that always returns the value it was created with.
 */
public final class ElapsedMillis implements MillisSource {

  /**
   * Fixed for the object's lifetime, so every read returns the same value.
   */
  public final long millis;

  public ElapsedMillis(final long millis) {
    this.millis = millis;
  }

  @Override
  public final long getMillis() {
    return this.millis;
  }
}
