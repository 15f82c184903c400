package unnamed;

/**
 * TabEntry under the name MainActivity uses.
 */
public class LayoutTab extends TabEntry {
}
