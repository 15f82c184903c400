/*
 * Three horizontal alignments with ordinals 0 start, 1 centre and 2 end.
 */
package unnamed;

public enum HorizontalAlignmentType {
    START, CENTER_HORIZONTALLY, END
}
