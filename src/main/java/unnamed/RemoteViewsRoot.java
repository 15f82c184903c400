package unnamed;

/** The root element of a widget layout. */
public class RemoteViewsRoot extends ContainerElement {
}
