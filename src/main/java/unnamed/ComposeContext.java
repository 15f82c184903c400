package unnamed;

/** The composer as composable lambdas see it; ComposeContextImpl is the one runtime behind it. */
public interface ComposeContext {
}
