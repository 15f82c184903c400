/*
 * Sets semantics properties by name; setShape stores the shape under the key "Shape", replacing
 * any earlier one.
 */
package unnamed;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static void setShape(SemanticsPropertyReceiver receiver, Shape shape) {
        receiver.properties.put("Shape", shape);
    }
}
