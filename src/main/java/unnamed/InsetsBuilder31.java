/*
 * Adds nothing to InsetsBuilder30; all behaviour is inherited unchanged.
 */
package unnamed;

public class InsetsBuilder31 extends InsetsBuilder30 {
    public InsetsBuilder31(WindowInsetsWrapper insets) {
        super(insets);
    }
}
