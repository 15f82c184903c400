/*
 * Pairs an AtomicReference that starts as null with its own HolderState instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {

    public final AtomicReference current = new AtomicReference(null);
    public final HolderState state = new HolderState();
}
