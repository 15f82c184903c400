/*
 * Reads and writes one int value through a getter and setter pair.
 */
package unnamed;

public interface MutableIntHolder {
    int getCurrentValue();

    void setCurrentValue(int value);
}
