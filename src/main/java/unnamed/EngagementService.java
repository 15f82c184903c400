/*
 * Holds a runtime object and records whether prepare has been called.
 */
package unnamed;

public class EngagementService {
    public Object runtime;
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
