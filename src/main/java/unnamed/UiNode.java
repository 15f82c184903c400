package unnamed;

import java.util.ArrayList;

/**
 * One node of the plain tree a composition builds: a column, row or box holding children, a text,
 * an image, a spacer or a clickable text. Colours are packed like Compose colours (argb << 32);
 * 0 means unset. Hosts turn the tree into views (ComposeHost) or RemoteViews (widgets).
 */
public class UiNode {
    /** Compose's LayoutNode companion; only its presence is checked. */
    public static final Object companion = new Object();

    public static final int COLUMN = 0, ROW = 1, BOX = 2, TEXT = 3, IMAGE = 4, SPACER = 5, CLICKABLE = 6;

    public int kind;
    public Modifier modifier = EmptyModifier.INSTANCE;
    /** android.view.Gravity flags for the children of a container. */
    public int gravity;
    /** Space between the children of a container, in dp. */
    public float spacing;
    public String text;
    public long color;
    public float fontSp;
    public boolean bold;
    /** A Bitmap or an Integer drawable id. */
    public Object image;
    /** Run on a click: a Runnable (activities) or an IntentAction (widgets). */
    public Object action;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(int kind) {
        this.kind = kind;
    }

    /** The last modifier element of the given class, or null. */
    public <T> T find(Class<T> type) {
        return modifier instanceof ModifierChain ? ((ModifierChain) modifier).find(type) : null;
    }

    /** The value of the last ModifierValue with this key, or null. */
    public Object value(String key) {
        return modifier instanceof ModifierChain ? ((ModifierChain) modifier).value(key) : null;
    }
}
