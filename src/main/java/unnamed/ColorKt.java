package unnamed;

/** Sensor type names. */
public final class ColorKt {
    private static final String[] SENSOR_TYPES = {"Unknown", "Accelerometer", "Magnetic Field",
            "Orientation", "Gyroscope", "Light", "Pressure", "Temperature", "Proximity", "Gravity",
            "Linear Acceleration", "Rotation Vector", "Relative Humidity", "Ambient Temperature",
            "Magnetic Field Uncalibrated", "Game Rotation Vector", "Gyroscope Uncalibrated",
            "Significant Motion", "Step Detector", "Step Counter", "Geomagnetic Rotation Vector",
            "Heart Rate"};

    /** A readable name for a Sensor.TYPE_* value, "Unknown" for others. */
    public static String getSensorTypeName(int type) {
        return type > 0 && type < SENSOR_TYPES.length ? SENSOR_TYPES[type] : SENSOR_TYPES[0];
    }

    /** The ARGB int of a packed colour (ARGB in the high 32 bits). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
