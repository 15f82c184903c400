package unnamed;

/** One animation spec with the time it applies from. */
public class AnimationSpecEntry {
}
