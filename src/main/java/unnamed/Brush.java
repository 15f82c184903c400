package unnamed;

/** Paints an area: sets up the paint for a size and alpha. */
public abstract class Brush {
    public abstract void applyTo(float alpha, long size, DrawParams params);
}
