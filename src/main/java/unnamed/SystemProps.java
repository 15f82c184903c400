package unnamed;

public final class SystemProps {
    private SystemProps() {
    }

    /** The int system property of that name, or the default when it is unset or not a number. */
    public static int readIntProperty(String name, int defaultValue, int mask) {
        try {
            String value = System.getProperty(name);
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
