/*
 * Restart lambda that re-runs StatusWidgetContent with the captured argument cast to
 * StatusWidgetStyle.
 */
package unnamed;

/** Restart of the system status content (kind 13): re-runs StatusWidgetContent. */
public final class RestartLambda implements Invocable {
    private final int changed;
    private final Object arg;

    public RestartLambda(int changed, int kind, Object arg) {
        this.changed = changed;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is forced on; an arg that is not a StatusWidgetStyle throws
        // ClassCastException here, not at construction.
        SystemStatusUtils.StatusWidgetContent((StatusWidgetStyle) arg, (WidgetComposer) composer, changed | 1);
        return null;
    }
}
