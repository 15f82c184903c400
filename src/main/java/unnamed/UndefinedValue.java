package unnamed;

/** The script value undefined. */
public final class UndefinedValue {
    @Override
    public String toString() {
        return "undefined";
    }
}
