package unnamed;

/** Layout of the battery panel, by widget size. */
public enum PanelVariant {
    SMALL, MEDIUM, LARGE
}
