package unnamed;

import java.util.ArrayList;

/** A layout element with child elements. */
public abstract class ContainerElement extends LayoutElement {
    public final ArrayList children = new ArrayList();
}
