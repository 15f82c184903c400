package unnamed;

/**
 * State that can hand back the Matcher giving its record policy.
 */
public interface PolicyAwareState {
    Matcher getRecordPolicy();
}
