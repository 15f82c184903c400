/*
 * Maps each of the four Dimension subclasses to its DimensionType, so a kind can be looked up by
 * getClass(); any other class maps to null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DimensionTables {
    /** The dimension type of each dimension class. */
    public static final Map<Class<?>, DimensionType> dimensionTypes = new HashMap<>();

    static {
        dimensionTypes.put(ExactDimension.class, DimensionType.EXACT);
        dimensionTypes.put(WrapDimension.class, DimensionType.WRAP);
        dimensionTypes.put(FillDimension.class, DimensionType.FILL);
        dimensionTypes.put(ExpandDimension.class, DimensionType.EXPAND);
    }
}
