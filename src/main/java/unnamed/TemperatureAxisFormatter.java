package unnamed;

/**
 * Axis labels of the battery temperature chart: the value with " °C", or " °F" when fahrenheit is
 * true (the charted values are then already in °F).
 */
public final class TemperatureAxisFormatter extends DefaultAxisFormatter {
    public Boolean fahrenheit = false;

    @Override
    public String format(float value) {
        return super.format(value) + (Boolean.TRUE.equals(fahrenheit) ? " \u00B0F" : " \u00B0C");
    }
}
