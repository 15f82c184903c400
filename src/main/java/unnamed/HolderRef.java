/*
 * Pairs a fixed request source with a changeable current pending request.
 */
package unnamed;

public final class HolderRef {
    public final RequestSource source;

    public HolderRef(RequestSource source) {
        this.source = source;
    }

    public PendingRequest currentRequest;
}
