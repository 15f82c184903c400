/*
 * Pairs a SpecBuilder with an int of flags, both fixed at construction.
 */
package unnamed;

public class MotionSpec {
    public final SpecBuilder builder;
    public final int flags;

    public MotionSpec(SpecBuilder builder, int flags) {
        this.builder = builder;
        this.flags = flags;
    }
}
