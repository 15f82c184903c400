package unnamed;

import java.util.HashMap;

/** The semantics properties a node sets, by name. */
public class SemanticsPropertyReceiver {
    public final HashMap<String, Object> properties = new HashMap<>();
}
