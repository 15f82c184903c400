/*
 * Adds nothing to InsetsBuilder31; it only passes the insets up.
 */
package unnamed;

public class InsetsBuilder34 extends InsetsBuilder31 {
    public InsetsBuilder34(WindowInsetsWrapper insets) {
        super(insets);
    }
}
