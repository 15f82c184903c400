/*
 * Immutable holder pairing a text with an enabled flag and a timestamp.
 */
package unnamed;

public final class TimedText {
   public final String text;
   public final boolean enabled;
   public final long timestamp;

   public TimedText(String text, boolean enabled, long timestamp) {
      this.text = text;
      this.enabled = enabled;
      this.timestamp = timestamp;
   }
}
