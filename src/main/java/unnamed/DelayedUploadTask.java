/*
 * Scheduled work that, by kind, either records an engagement tick for a tracker or starts a
 * measurement upload. Owner must be an EngagementTracker for kind 0 and an UploadController for
 * any other kind.
 */
package unnamed;

import android.os.SystemClock;

public final class DelayedUploadTask extends ScheduledAction {
    public final int kind;
    public final Object owner;

    public DelayedUploadTask(Object owner, TaskHost host, int kind) {
        super(host);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EngagementTracker tracker = (EngagementTracker) this.owner;
                EngagementService service = tracker.service;
                // prepare runs before the runtime is read and the engagement is recorded. The two
                // elapsedRealtime reads are separate, so the stored time can be slightly later
                // than the recorded one.
                service.prepare();
                MeasurementRuntime runtime = (MeasurementRuntime) service.runtime;
                tracker.recordEngagement(false, false, SystemClock.elapsedRealtime());
                MeasurementPreferences preferences = runtime.preferences();
                preferences.recordTime(SystemClock.elapsedRealtime());
                return;
            default:
                UploadController controller = (UploadController) this.owner;
                controller.checkReady();
                EventLogger logger = ((MeasurementRuntime) controller.host).log;
                // The logger is checked before its debug channel is used.
                MeasurementRuntime.checkInitialized(logger);
                logger.debug.log("Starting upload from DelayedRunnable");
                controller.uploader.startUpload();
                return;
        }
    }
}
