/*
 * Routes the composer's node calls to the current UiNode. set matches the setter by identity
 * against the two shared UiNodeSetters instances and ignores any other setter. init does nothing,
 * and stringResource resolves an id through the Context held in the composition local.
 */
package unnamed;

import android.content.Context;

public final class ComposeOps {
    /** Writes a property of the current node: its layout (kind, alignment, spacing) or modifier. */
    public static void set(ComposerImpl composer, NodeSetter setter, Object value) {
        UiNode node = composer.current();
        // The layout policy's kind, gravity and spacing are copied into the node, so later changes
        // to the policy object don't reach the node.
        if (setter == UiNodeSetters.setMeasurePolicy) {
            LayoutPolicy policy = (LayoutPolicy) value;
            node.kind = policy.kind;
            node.gravity = policy.gravity;
            node.spacing = policy.spacing;
        } else if (setter == UiNodeSetters.setModifier) {
            node.modifier = (Modifier) value;
        }
    }

    public static void init(ComposerImpl composer, NodeAction action) {
    }

    public static String stringResource(int id, ComposerImpl composer) {
        return ((Context) composer.consume(AndroidCompositionLocals.localContext)).getString(id);
    }
}
