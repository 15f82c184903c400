package unnamed;

/** The restart scope of a composable group; both fields hold the lambda that re-runs it. */
public class RestartScope {
    public Object updateScope;
    public Object updateBlock;
}
