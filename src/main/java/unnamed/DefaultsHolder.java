/*
 * Holds one shared MotionSpec, built once in the static initializer from a SpecBuilder.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final MotionSpec defaultSpec;

    static {
        SpecBuilder specBuilder = new SpecBuilder(1);
        defaultSpec = new MotionSpec(specBuilder, 1);
    }
}
