package unnamed;

/** horizontalAlignment: 0 start, 1 centre, 2 end. */
public class ColumnElement extends ContainerElement {
    public int horizontalAlignment;
}
