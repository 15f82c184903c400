package unnamed;

/** The remember tracker, as change operations that apply to it name it. */
public class RememberManager extends RememberTracker {
}
