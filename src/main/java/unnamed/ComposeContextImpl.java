package unnamed;

import android.view.Gravity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The one composer runtime (ComposerImpl and the other names extend it). It runs every body:
 * it is always inserting, every changed check says "changed", restart groups return no scope.
 * Node calls add UiNodes to the tree under root. No recomposition: a host that needs a new
 * tree composes again with a new composer.
 */
public class ComposeContextImpl implements Composer, UiComposer, WidgetComposer, ComposeContext, ComposerScope {
    private static final int[] HORIZONTAL = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};
    private static final int[] VERTICAL = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

    public boolean inserting = true;
    public long compoundKeyHash;
    public final UiNode root = new UiNode(UiNode.COLUMN);
    /** Composition locals (LocalContext, LocalSize, ...) by key. */
    public final Map<Object, Object> locals = new HashMap<>();
    private final ArrayList<UiNode> open = new ArrayList<>();
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;

    public ComposeContextImpl() {
        open.add(root);
    }

    public void startRestartGroup(int key) {
    }

    public RecomposeScope endRestartGroup() {
        return null;
    }

    public boolean shouldExecute(int forceBit, boolean paramsChanged) {
        return true;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInt(int value) {
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap();
    }

    public void startReusableNode() {
    }

    /** Adds a node and enters it; its kind comes from the measure policy set next. */
    public void createNode(NodeFactory factory) {
        beginNode(UiNode.COLUMN, null);
    }

    /** Reuses the node at this position; never reached, since the composer always inserts. */
    public void useNode() {
    }

    /** Closes a group; a node group also leaves its node. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        }
    }

    public void skipToGroupEnd() {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    /** The value at the next slot, or the empty marker until a value is remembered there. */
    public Object rememberedValue() {
        if (slot == slots.size()) {
            slots.add(ComposerConstants.EMPTY);
        }
        return slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        slots.set(slot - 1, value);
    }

    public UiNode current() {
        return open.get(open.size() - 1);
    }

    /** Adds a node to the current container without entering it. */
    public UiNode addNode(int kind, Modifier modifier) {
        UiNode node = new UiNode(kind);
        if (modifier != null) {
            node.modifier = modifier;
        }
        current().children.add(node);
        return node;
    }

    /** Adds a container node; the nodes that follow go into it until endNode(). */
    public UiNode beginNode(int kind, Modifier modifier) {
        UiNode node = addNode(kind, modifier);
        open.add(node);
        return node;
    }

    public void endNode() {
        open.remove(open.size() - 1);
    }

    /** Gravity flags for Glance alignments: 0 start/top, 1 centre, 2 end/bottom. */
    public static int gravity(int horizontal, int vertical) {
        return HORIZONTAL[horizontal] | VERTICAL[vertical];
    }

    /** A container whose children come from content. */
    public UiNode container(int kind, Modifier modifier, int gravity, ComposableContent content) {
        UiNode node = beginNode(kind, modifier);
        node.gravity = gravity;
        ((ComposableBlock) content).invoke(null, this, 0);
        endNode();
        return node;
    }

    public UiNode text(String text, Modifier modifier, long color, float fontSp, boolean bold) {
        UiNode node = addNode(UiNode.TEXT, modifier);
        node.text = text;
        node.color = color;
        node.fontSp = fontSp;
        node.bold = bold;
        return node;
    }

    /** image: a Bitmap or an Integer drawable id. */
    public UiNode image(Object image, Modifier modifier) {
        UiNode node = addNode(UiNode.IMAGE, modifier);
        node.image = image;
        return node;
    }

    /** A clickable text; action is a Runnable (activities) or an IntentAction (widgets). */
    public UiNode clickable(String text, Modifier modifier, Object action) {
        UiNode node = addNode(UiNode.CLICKABLE, modifier);
        node.text = text;
        node.action = action;
        return node;
    }

    public void startGroup(int key) {
    }

    /** Closes a group, as end(isNode). */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void startNode() {
    }

    public LocalValueMap currentLocalMap() {
        return new LocalValueMap();
    }
}
