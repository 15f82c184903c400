package unnamed;

import java.util.ArrayList;

/** Collects the remembered values that leave the composition. */
public class RememberTracker {
    public final ArrayList<RememberedHolder> forgetting = new ArrayList<>();

    public void forget(RememberedHolder holder) {
        forgetting.add(holder);
    }
}
