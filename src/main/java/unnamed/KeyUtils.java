/*
 * Builds a key by appending the id's decimal digits: concat("row", 7) gives "row7".
 */
package unnamed;

public final class KeyUtils {
    public static String concat(String prefix, int id) {
        return prefix + id;
    }
}
