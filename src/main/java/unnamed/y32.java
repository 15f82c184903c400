package unnamed;

/** When two values of a state count as the same. */
public interface y32 extends Matcher {
}
