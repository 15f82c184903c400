package unnamed;

/** A runnable posted with a delay on its host. */
public abstract class ScheduledAction implements Runnable {
    public final TaskHost host;

    public ScheduledAction(TaskHost host) {
        this.host = host;
    }

    @Override
    public abstract void run();
}
