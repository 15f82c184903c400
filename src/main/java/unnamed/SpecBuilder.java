package unnamed;

/** Settings of an animation spec; flags say which were set. */
public class SpecBuilder {
    public final int flags;

    public SpecBuilder(int flags) {
        this.flags = flags;
    }
}
