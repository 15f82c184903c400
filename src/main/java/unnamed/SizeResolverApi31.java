package unnamed;

/** On API 31+ every dimension kind is supported as it is. */
public final class SizeResolverApi31 {
    public static final SizeResolverApi31 INSTANCE = new SizeResolverApi31();

    public DimensionType resolve(Dimension dimension) {
        return DimensionTables.dimensionTypes.get(dimension.getClass());
    }
}
