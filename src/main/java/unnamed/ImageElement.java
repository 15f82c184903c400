package unnamed;

/** contentScale: 0 crop, 1 fit, 2 fill bounds. */
public class ImageElement extends LayoutElement {
    public int contentScale = 1;
    public String contentDescription;
}
