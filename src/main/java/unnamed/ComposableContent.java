package unnamed;

/** A composable lambda (ComposableBlock is the implementation). */
public interface ComposableContent {
    void render(int changed, ComposeContext composer);
}
