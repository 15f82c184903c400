package unnamed;

/** Reads one float of path data. */
public final class TrailingComma {
    private TrailingComma() {
    }

    /**
     * Reads a number from start (not past end): returns the index after it in the high 32 bits and
     * the float's bits in the low ones, NaN when no number is there.
     */
    public static long nextFloat(String s, int start, int end) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
            i++;
        }
        boolean digits = false;
        boolean dot = false;
        while (i < end && (Character.isDigit(s.charAt(i)) || (s.charAt(i) == '.' && !dot))) {
            digits |= s.charAt(i) != '.';
            dot |= s.charAt(i) == '.';
            i++;
        }
        if (digits && i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) {
                j++;
            }
            if (j < end && Character.isDigit(s.charAt(j))) {
                while (j < end && Character.isDigit(s.charAt(j))) {
                    j++;
                }
                i = j;
            }
        }
        float value = digits ? Float.parseFloat(s.substring(start, i)) : Float.NaN;
        return ((long) (digits ? i : start) << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
