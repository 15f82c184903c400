package unnamed;

/** ComposeHost under the name WidgetPreviewActivity uses. */
public class ContentHost extends ComposeHost {
}
