package unnamed;

/** Variables of a script run. */
public class ScriptScope {
}
