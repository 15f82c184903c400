/*
 * Size modifiers that each attach one named float to the given modifier through ModifierValue.on:
 * a width fraction, a height or a width in dp.
 */
package unnamed;

public final class SizeModifiers {
    public static final Modifier empty = EmptyModifier.INSTANCE;

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return ModifierValue.on(modifier, "fillWidth", fraction);
    }

    public static Modifier height(Modifier modifier, float dp) {
        return ModifierValue.on(modifier, "height", dp);
    }

    public static Modifier width(Modifier modifier, float dp) {
        return ModifierValue.on(modifier, "width", dp);
    }
}
