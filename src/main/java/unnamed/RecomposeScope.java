package unnamed;

/** RestartScope under the name the OS sheet uses. */
public class RecomposeScope extends RestartScope {
}
