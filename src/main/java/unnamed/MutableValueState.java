package unnamed;

/** A state holding one value that can be set. */
public class MutableValueState implements ValueState, MutableValue {
    public Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
