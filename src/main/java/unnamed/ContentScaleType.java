/*
 * The three ways content can be scaled into its bounds.
 */
package unnamed;

public enum ContentScaleType {
    CROP, FIT, FILL_BOUNDS
}
