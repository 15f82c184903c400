/*
 * Value key combining a class with a nullable flag; equal keys need the same class and flag.
 */
package unnamed;

public final class TypeKey {
    public final Class type;
    public final boolean nullable;

    public TypeKey(Class type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TypeKey)) {
            return false;
        } else {
            TypeKey k = (TypeKey)o;
            return k.type.equals(this.type) && k.nullable == this.nullable;
        }
    }

    @Override
    public final int hashCode() {
        // Both parts feed the hash, so one class with different flags hashes differently; type
        // must be non-null here and in equals.
        return (this.type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.nullable).hashCode();
    }
}
