/*
 * An empty class with no data; its instances compare by identity.
 */
package unnamed;

public class FontFamily {
}
