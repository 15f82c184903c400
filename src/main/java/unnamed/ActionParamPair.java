package unnamed;

/** One key and value of action parameters. */
public final class ActionParamPair {
}
