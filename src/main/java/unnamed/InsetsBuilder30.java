/*
 * Adds nothing to InsetsBuilder29 and builds insets exactly as it does.
 */
package unnamed;

public class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30(WindowInsetsWrapper insets) {
        super(insets);
    }
}
