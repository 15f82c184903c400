package unnamed;

/**
 * A modifier element given as key and value. Keys: "width"/"height" (Float dp), "fillWidth"
 * (Float fraction), "fillHeight" (Float fraction), "background" (Long packed colour or Bitmap),
 * "radius" (Float dp), "scroll" (Boolean), "align" (Integer gravity).
 */
public class ModifierValue extends ModifierChain {
    public final String key;
    public final Object value;

    public ModifierValue(String key, Object value) {
        this.key = key;
        this.value = value;
        elements.add(this);
    }

    /** base then this element. */
    public static ModifierChain on(Modifier base, String key, Object value) {
        ModifierValue element = new ModifierValue(key, value);
        return base instanceof ModifierChain ? ((ModifierChain) base).then(element) : element;
    }
}
