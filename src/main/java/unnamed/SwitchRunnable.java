/*
 * Casts owner to CallbackDispatcher and, holding its lock, stores arg in the delegate's value when
 * a delegate is set; otherwise the run does nothing.
 */
package unnamed;

/** Hands a failed task to the dispatcher's listener. */
public final class SwitchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public SwitchRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        // An owner of any other type throws ClassCastException here.
        CallbackDispatcher dispatcher = (CallbackDispatcher) owner;
        synchronized (dispatcher.lock) {
            if (dispatcher.delegate != null) {
                dispatcher.delegate.value = arg;
            }
        }
    }
}
