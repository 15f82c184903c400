package unnamed;

/** The script value null. */
public final class NullValue {
    @Override
    public String toString() {
        return "null";
    }
}
