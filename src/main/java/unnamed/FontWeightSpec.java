package unnamed;

/** A font weight (100-900), as Text's parameter. */
public class FontWeightSpec extends FontWeight {
    public FontWeightSpec(int weight) {
        super(weight);
    }
}
