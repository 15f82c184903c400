/*
 * Pairs a non-null Store with StoreOptions.
 */
package unnamed;

import java.util.Objects;

public final class StoreWrapper implements Store {
    public final Store delegate;
    public final StoreOptions options;

    public StoreWrapper(Store delegate, StoreOptions options) {
        Store toWrap = Objects.requireNonNull(delegate);
        this.options = options;
        // Wrapping a StoreWrapper stores its inner delegate and drops its options, so delegate is
        // never itself a StoreWrapper.
        if (delegate instanceof StoreWrapper) {
            toWrap = ((StoreWrapper)delegate).delegate;
        }

        this.delegate = toWrap;
    }

}
