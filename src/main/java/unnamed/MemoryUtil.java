/*
 * Reads and writes single bytes through Unsafe, either directly or through the enclosing 4-byte
 * word.
 */
package unnamed;

import sun.misc.Unsafe;

/** Byte access where only aligned int access is allowed (through the aligned word), or direct. */
public final class MemoryUtil {
    public static final boolean unaligned = true;
    private static final Unsafe U = UnsafeHolder.UNSAFE;

    private MemoryUtil() {
    }

    public static byte getByteAligned(long offset, Object target) {
        // Rounds the offset down to a multiple of 4 and shifts right 8 bits per byte position.
        // Offset 6 reads the int at 4 and shifts by 16, keeping position 2 counted from the word's
        // low end.
        return (byte) (U.getInt(target, offset & ~3L) >>> ((offset & 3) << 3));
    }

    public static byte getByteUnaligned(long offset, Object target) {
        return U.getByte(target, offset);
    }

    public static void putByteAligned(Object target, long offset, byte value) {
        int shift = (int) (offset & 3) << 3;
        int word = U.getInt(target, offset & ~3L);
        // Clears the target byte's 8 bits in the word and ORs in the new byte, so the other three
        // bytes are written back unchanged.
        U.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static void putByteUnaligned(Object target, long offset, byte value) {
        U.putByte(target, offset, value);
    }
}
