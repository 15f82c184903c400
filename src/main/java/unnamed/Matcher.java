/*
 * Single-method test that decides whether two objects match each other.
 */
package unnamed;

public interface Matcher {
    boolean matches(Object first, Object second);
}
