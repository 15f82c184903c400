package unnamed;

/**
 * Empty base class with no members; only its type carries meaning.
 */
public class Result {
}
