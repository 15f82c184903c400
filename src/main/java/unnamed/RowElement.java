package unnamed;

/** verticalAlignment: 0 top, 1 centre, 2 bottom. */
public class RowElement extends ContainerElement {
    public int verticalAlignment;
}
