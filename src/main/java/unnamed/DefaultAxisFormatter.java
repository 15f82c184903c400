package unnamed;

import java.text.DecimalFormat;

/**
 * Formats the values written on a chart axis, with at most two decimals (4.15, 4.2, 4). Subclasses
 * add a unit.
 */
public class DefaultAxisFormatter {
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public String format(float value) {
        return decimalFormat.format(value);
    }
}
