package unnamed;

/** A Material text style given to Text; its values yield to Text's own arguments. */
public class TextStyleSpec {
}
