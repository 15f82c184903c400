package unnamed;

/** Variation settings of a variable font. */
public class FontVariation {
}
