/*
 * Wraps a ValueSupplier so its delegate is called only until the first call that succeeds, and
 * later get calls return the cached result. toString shows the delegate before that first call and
 * the cached value afterwards.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Serializable, ValueSupplier {
    public final ValueSupplier delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object result = delegate.get();
                    value = result;
                    // Set after value is written, so the volatile write makes value visible to any
                    // thread that later reads true without locking.
                    initialized = true;
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        String returnedText = "<supplier that returned " + value + ">";
        Object descriptor;
        if (!initialized) {
            descriptor = delegate;
        } else {
            descriptor = returnedText;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(");
        sb.append(descriptor);
        sb.append(")");
        return sb.toString();
    }
}
