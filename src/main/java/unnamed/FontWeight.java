/*
 * Wraps one integer weight; the shared bold constant holds weight 700.
 */
package unnamed;

public class FontWeight {
    public static final FontWeight bold = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
