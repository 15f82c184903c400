/*
 * Adds nothing to InsetsBuilder34; all behaviour is inherited unchanged.
 */
package unnamed;

public class InsetsBuilder35 extends InsetsBuilder34 {
    public InsetsBuilder35(WindowInsetsWrapper insets) {
        super(insets);
    }
}
