/*
 * Parses SVG-style path data text into a list of node objects, one per drawing command.
 * parsePathData scans for a command letter, reads the numbers after it into the parser's float
 * buffer, then slices that buffer into groups sized for the command and appends one node per
 * group. The parser passed in supplies and grows that buffer, so parsing changes its values field.
 * The class also has a fixed nine-value instance whose toString returns a fixed name.
 */
package unnamed;

import java.util.ArrayList;

public final class PathParser {
    /**
     * Kind 0 instance holding a fixed nine-value array.
     */
    public static final PathParser DEFAULT_PATH = new PathParser(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * 0 for the array-backed constructor, 1 for the no-arg one; only toString reads it.
     */
    public final int kind;
    /**
     * Scratch buffer for parsed numbers; parsePathData writes into it and replaces it with a
     * larger copy when full.
     */
    public float[] values;

    public PathParser() {
        this.kind = 1;
    }

    public PathParser(float[] v) {
        this.kind = 0;
        this.values = v;
    }

    /**
     * parser.values must be a non-empty array, since the first number is stored before any size
     * check. A blank or whitespace-only pathData returns an empty list.
     */
    public static ArrayList parsePathData(PathParser parser, String pathData) {
        ArrayList nodes = new ArrayList<>();
        int strLen = pathData.length();
        int start = 0;
        int count = 0;
        // Trims leading and trailing characters that compare at or below the space character.
        while (start < strLen && Comparisons.compare(pathData.charAt(start), 32) <= 0) {
            start++;
        }
        while (strLen > start && Comparisons.compare(pathData.charAt(strLen - 1), 32) <= 0) {
            strLen--;
        }
        while (start < strLen) {
            int next;
            char c;
            // Seek the next command letter; 'e' is skipped since it belongs to a number's exponent.
            while (true) {
                next = start + 1;
                c = pathData.charAt(start);
                // Or-ing with ' ' lowercases letters; the product is not positive only when the
                // folded char lies between 'a' and 'z'. If no letter remains, c becomes 0 and the
                // trailing text is dropped.
                if (((c | ' ') - 122) * ((c | ' ') - 97) <= 0 && (c | ' ') != 101) {
                    break;
                }
                if (next >= strLen) {
                    c = 0;
                    break;
                }
                start = next;
            }
            if (c != 0) {
                // Close commands take no numbers, so count is not reset and no digits are read.
                if ((c | ' ') != 122) {
                    while (next < strLen && Comparisons.compare(pathData.charAt(next), 32) <= 0) {
                        next++;
                    }
                    boolean isArc = (c | ' ') == 97;
                    count = 0;
                    float currentValue;
                    // Reads numbers until the text ends or nextFloat yields NaN, which marks text
                    // that is not a number.
                    do {
                        long packed;
                        // Arc flags are single characters that may be written without separators.
                        if (isArc && 3 <= count && count < 5) {
                            // After the rotation in "a5 5 0 1010 10", the text "1010 10" reads as
                            // flags 1 and 0, then 10 and 10.
                            packed = TrailingComma.nextFloat(pathData, next, Math.min(next + 1, strLen));
                        } else {
                            packed = TrailingComma.nextFloat(pathData, next, strLen);
                        }
                        // High half is the end position, low half the float bits.
                        next = (int) (packed >>> 32);
                        currentValue = Float.intBitsToFloat((int) (packed & 4294967295L));
                        if (!Float.isNaN(currentValue)) {
                            float[] values = parser.values;
                            int newCount = count + 1;
                            // With length 8, storing index 7 makes count 8, which reaches the
                            // length and grows the array to 16 before the next write.
                            values[count] = currentValue;
                            if (newCount >= values.length) {
                                float[] newValues = new float[newCount * 2];
                                parser.values = newValues;
                                System.arraycopy(values, 0, newValues, 0, values.length);
                            }
                            count = newCount;
                        }
                        // Commas and whitespace both separate numbers.
                        while (next < strLen && (Comparisons.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < strLen && !Float.isNaN(currentValue));
                }
                // Only indices below count belong to this command; later slots can hold numbers
                // from an earlier one.
                float[] results = parser.values;
                switch (c) {
                    case 65:
                        // Arc flags become true for any nonzero value.
                        for (int i2 = 0; i2 <= count - 7; i2 += 7) {
                            nodes.add(new ArcToNode(results[i2], results[i2 + 1], results[i2 + 2], Float.compare(results[i2 + 3], 0.0f) != 0, Float.compare(results[i2 + 4], 0.0f) != 0, results[i2 + 5], results[i2 + 6]));
                        }
                        break;
                    case 67:
                        for (int i3 = 0; i3 <= count - 6; i3 += 6) {
                            nodes.add(new CurveToNode(results[i3], results[i3 + 1], results[i3 + 2], results[i3 + 3], results[i3 + 4], results[i3 + 5]));
                        }
                        break;
                    case 72:
                        for (int i4 = 0; i4 <= count - 1; i4++) {
                            nodes.add(new HorizontalToNode(results[i4]));
                        }
                        break;
                    case 76:
                        // An incomplete trailing group is dropped: L with 5 numbers gives 2 line
                        // nodes and ignores the fifth.
                        for (int i5 = 0; i5 <= count - 2; i5 += 2) {
                            nodes.add(new LineToNode(results[i5], results[i5 + 1]));
                        }
                        break;
                    case 77:
                        // The first pair is a move and each further pair an implicit line, so M 0
                        // 0 10 10 gives a move and one line; fewer than 2 numbers add nothing.
                        if (count - 2 >= 0) {
                            nodes.add(new MoveToNode(results[0], results[1]));
                            for (int index = 2; index <= count - 2; index += 2) {
                                nodes.add(new LineToNode(results[index], results[index + 1]));
                            }
                        }
                        break;
                    case 81:
                        for (int i6 = 0; i6 <= count - 4; i6 += 4) {
                            nodes.add(new QuadToNode(results[i6], results[i6 + 1], results[i6 + 2], results[i6 + 3]));
                        }
                        break;
                    case 83:
                        for (int i7 = 0; i7 <= count - 4; i7 += 4) {
                            nodes.add(new SmoothCurveToNode(results[i7], results[i7 + 1], results[i7 + 2], results[i7 + 3]));
                        }
                        break;
                    case 84:
                        for (int i8 = 0; i8 <= count - 2; i8 += 2) {
                            nodes.add(new SmoothQuadToNode(results[i8], results[i8 + 1]));
                        }
                        break;
                    case 86:
                        for (int i9 = 0; i9 <= count - 1; i9++) {
                            nodes.add(new VerticalToNode(results[i9]));
                        }
                        break;
                    case 90:
                    case 122:
                        // A close node is added once, whatever text follows the letter.
                        nodes.add(CloseNode.INSTANCE);
                        break;
                    case 97:
                        for (int i10 = 0; i10 <= count - 7; i10 += 7) {
                            nodes.add(new RelativeArcToNode(results[i10], results[i10 + 1], results[i10 + 2], Float.compare(results[i10 + 3], 0.0f) != 0, Float.compare(results[i10 + 4], 0.0f) != 0, results[i10 + 5], results[i10 + 6]));
                        }
                        break;
                    case 99:
                        for (int i11 = 0; i11 <= count - 6; i11 += 6) {
                            nodes.add(new RelativeCurveToNode(results[i11], results[i11 + 1], results[i11 + 2], results[i11 + 3], results[i11 + 4], results[i11 + 5]));
                        }
                        break;
                    case 104:
                        for (int i12 = 0; i12 <= count - 1; i12++) {
                            nodes.add(new RelativeHorizontalToNode(results[i12]));
                        }
                        break;
                    case 108:
                        for (int i13 = 0; i13 <= count - 2; i13 += 2) {
                            nodes.add(new RelativeLineToNode(results[i13], results[i13 + 1]));
                        }
                        break;
                    case 109:
                        if (count - 2 >= 0) {
                            nodes.add(new RelativeMoveToNode(results[0], results[1]));
                            for (int index2 = 2; index2 <= count - 2; index2 += 2) {
                                nodes.add(new RelativeLineToNode(results[index2], results[index2 + 1]));
                            }
                        }
                        break;
                    case 113:
                        for (int i14 = 0; i14 <= count - 4; i14 += 4) {
                            nodes.add(new RelativeQuadToNode(results[i14], results[i14 + 1], results[i14 + 2], results[i14 + 3]));
                        }
                        break;
                    case 115:
                        for (int i15 = 0; i15 <= count - 4; i15 += 4) {
                            nodes.add(new RelativeSmoothCurveToNode(results[i15], results[i15 + 1], results[i15 + 2], results[i15 + 3]));
                        }
                        break;
                    case 116:
                        for (int i16 = 0; i16 <= count - 2; i16 += 2) {
                            nodes.add(new RelativeSmoothQuadToNode(results[i16], results[i16 + 1]));
                        }
                        break;
                    case 118:
                        for (int i17 = 0; i17 <= count - 1; i17++) {
                            nodes.add(new RelativeVerticalToNode(results[i17]));
                        }
                        break;
                    default:
                        // Any other letter, such as 'b' or 'x', stops parsing with an exception.
                        throw new IllegalArgumentException("Unknown command for: " + c);
                }
                // Scanning resumes where number reading stopped.
                start = next;
            } else {
                start = next;
            }
        }
        return nodes;
    }

    @Override
    public final String toString() {
        // Only kind 0 has a fixed name; other instances use the default Object string.
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
