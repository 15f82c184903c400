/*
 * Abstract base that keeps one Unsafe for subclasses, which implement typed reads and writes at an
 * offset within a target object. Reads take (offset, target) while writes take (target, offset,
 * value), so the argument order differs between the two.
 */
package unnamed;

import sun.misc.Unsafe;

/** Raw memory access through Unsafe. */
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);
}
