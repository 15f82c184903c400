package unnamed;

/** One font of a family: weight (100..900) and slant. */
public class FontInfo {
    public int weight;
    public boolean italic;
}
