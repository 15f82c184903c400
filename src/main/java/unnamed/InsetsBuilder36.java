/*
 * Adds nothing to InsetsBuilder35 and builds insets exactly as it does.
 */
package unnamed;

public class InsetsBuilder36 extends InsetsBuilder35 {
    public InsetsBuilder36(WindowInsetsWrapper insets) {
        super(insets);
    }
}
