package unnamed;

/** Text size of the battery labels. */
public enum LabelStyle {
    SMALL, MEDIUM, LARGE
}
