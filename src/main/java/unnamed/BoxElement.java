/*
 * A container element whose content alignment starts at start/top (0, 0).
 */
package unnamed;

public class BoxElement extends ContainerElement {
    public BoxAlignment contentAlignment = new BoxAlignment(0, 0);
}
