/*
 * Three vertical positions declared top to bottom, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum VerticalAlignmentType {
    TOP, CENTER_VERTICALLY, BOTTOM
}
