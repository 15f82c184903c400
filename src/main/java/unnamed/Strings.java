/*
 * Joins prefix, number and suffix: surround(5, "(", ")") gives "(5)".
 */
package unnamed;

public final class Strings {
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
