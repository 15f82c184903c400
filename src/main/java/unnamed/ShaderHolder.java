package unnamed;

/** A holder of one value: a cached shader, or the last result passed to a task listener. */
public class ShaderHolder {
    public Object value;

    public ShaderHolder(int initial, boolean unused) {
    }
}
