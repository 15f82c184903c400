/*
 * Appends value and suffix, returning the builder's whole text.
 */
package unnamed;

public final class StringUtils {
    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
