package unnamed;

/** A control-flow signal of a script: continue, break or return. */
public final class ControlValue {
    public final String name;

    public ControlValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
