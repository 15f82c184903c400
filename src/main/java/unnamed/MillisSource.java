/*
 * Supplies a time in milliseconds as a long through one getter.
 */
package unnamed;

public interface MillisSource {
    long getMillis();
}
