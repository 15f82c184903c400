package unnamed;

/** Per-animation state kept between frames. */
public class AnimationNode {
}
