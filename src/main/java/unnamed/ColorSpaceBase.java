/*
 * Abstract base for a color space identified by a name, a packed long model and an id in -1..63,
 * all checked in the constructor. Subclasses supply component ranges, luminance and conversion to
 * a packed long color. Equality and hashing combine all three identifying fields.
 */
package unnamed;

public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpaceBase(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        // Fields are assigned before validation. A null name fails here on length() with a
        // NullPointerException. throw null raises a NullPointerException if the helper call
        // returns.
        if (name.length() == 0) {
            ExceptionHelper.illegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        if (id < -1) {
            ExceptionHelper.illegalArgument("The id must be between -1 and 63");
            throw null;
        }
        if (id > 63) {
            ExceptionHelper.illegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    public boolean isWideGamut() {
        return false;
    }

    public abstract float getMinValue(int component);
    public abstract float getMaxValue(int component);
    public abstract float getLuminance(float x, float y, float z);
    public abstract long toLong(float x, float y, float z);
    public abstract long transformToLong(float x, float y, float z, float a, ColorSpaceBase colorSpace);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        ColorSpaceBase color = (ColorSpaceBase) other;

        // Requires the same class and id, then an equal name and a model that
        // ColorModelUtils.sameModel accepts.
        if (id != color.id) return false;
        if (name.equals(color.name) && ColorModelUtils.sameModel(model, color.model)) return true;

        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the name hash, times 31, with the model through hashLong, then adds the id, so
        // spaces differing only in id hash differently.
        return HelperUtils.hashLong(name.hashCode() * 31, 31, model) + id;
    }

    @Override
    public final String toString() {
        return new StringBuilder(name).append(" (id=").append(id).append(", model=").append(ColorModelUtils.modelName(model)).append(')').toString();
    }
}
