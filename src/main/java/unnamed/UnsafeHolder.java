/*
 * Loads sun.misc.Unsafe once, when the class initializes, by reading its private theUnsafe field
 * reflectively.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe UNSAFE = load();

    private UnsafeHolder() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an unchecked error during class initialization.
            throw new IllegalStateException(e);
        }
    }
}
