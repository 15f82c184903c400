/*
 * Implements MemoryAccessor's typed reads and writes on top of sun.misc.Unsafe, with the path
 * chosen by the mode set at construction. Modes 0 and 1 behave identically. In them, booleans and
 * bytes go through MemoryUtil's aligned or unaligned byte helpers as MemoryUtil.unaligned selects,
 * and floats and doubles move as their int or long bit patterns. Any other mode calls Unsafe's
 * typed accessors directly. Reads take the offset first and the object second; writes take the
 * object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    /**
     * In every method, 0 and 1 take the same branches and any other value goes straight to Unsafe.
     */
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // MemoryUtil.unaligned is read on each call and picks the byte helper; any nonzero
                // byte reads as true, so a stored 2 gives true.
                if (!MemoryUtil.unaligned) {
                    return MemoryUtil.getByteAligned(j, obj) != 0;
                }
                return MemoryUtil.getByteUnaligned(j, obj) != 0;
            case 1:
                if (!MemoryUtil.unaligned) {
                    return MemoryUtil.getByteAligned(j, obj) != 0;
                }
                return MemoryUtil.getByteUnaligned(j, obj) != 0;
            default:
                // Unsafe takes the object first and the offset second, the reverse of this
                // method's parameter order.
                return this.unsafe.getBoolean(obj, j);
        }
    }

    @Override
    public final byte getByte(long j, Object obj) {
        switch (this.mode) {
            case 0:
                return !MemoryUtil.unaligned ? MemoryUtil.getByteAligned(j, obj) : MemoryUtil.getByteUnaligned(j, obj);
            case 1:
                return !MemoryUtil.unaligned ? MemoryUtil.getByteAligned(j, obj) : MemoryUtil.getByteUnaligned(j, obj);
            default:
                return this.unsafe.getByte(obj, j);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // The double is read as its raw 64-bit pattern through getLong and rebuilt with
                // longBitsToDouble.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            case 1:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
            default:
                return this.unsafe.getDouble(obj, j);
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            case 0:
                // Floats are handled the same way, through a 32-bit int read.
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            case 1:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
            default:
                return this.unsafe.getFloat(obj, j);
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.mode) {
            case 0:
                if (MemoryUtil.unaligned) {
                    // true is stored as byte 1 and false as byte 0, matching the nonzero test in
                    // getBoolean.
                    MemoryUtil.putByteUnaligned(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryUtil.putByteAligned(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            case 1:
                if (MemoryUtil.unaligned) {
                    MemoryUtil.putByteUnaligned(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryUtil.putByteAligned(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                this.unsafe.putBoolean(obj, j, z);
                return;
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                if (MemoryUtil.unaligned) {
                    MemoryUtil.putByteUnaligned(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteAligned(obj, j, b);
                    return;
                }
            case 1:
                if (MemoryUtil.unaligned) {
                    MemoryUtil.putByteUnaligned(obj, j, b);
                    return;
                } else {
                    MemoryUtil.putByteAligned(obj, j, b);
                    return;
                }
            default:
                this.unsafe.putByte(obj, j, b);
                return;
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.mode) {
            case 0:
                // doubleToLongBits collapses every NaN to one canonical pattern, so NaN payloads
                // are not kept here, while the direct Unsafe.putDouble branch writes the value as
                // given.
                long doubleToLongBits = Double.doubleToLongBits(d);
                this.unsafe.putLong(obj, j, doubleToLongBits);
                return;
            case 1:
                long doubleToLongBits2 = Double.doubleToLongBits(d);
                this.unsafe.putLong(obj, j, doubleToLongBits2);
                return;
            default:
                this.unsafe.putDouble(obj, j, d);
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.mode) {
            case 0:
                // floatToIntBits also canonicalizes NaN, so getFloat reads back a standard NaN
                // after any NaN is written here.
                int floatToIntBits = Float.floatToIntBits(f);
                this.unsafe.putInt(obj, j, floatToIntBits);
                return;
            case 1:
                int floatToIntBits2 = Float.floatToIntBits(f);
                this.unsafe.putInt(obj, j, floatToIntBits2);
                return;
            default:
                this.unsafe.putFloat(obj, j, f);
                return;
        }
    }
}
