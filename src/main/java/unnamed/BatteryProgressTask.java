package unnamed;

import android.widget.ProgressBar;

/** Fills the dashboard's battery bar step by step up to the battery level (kind 4), off the main thread. */
public final class BatteryProgressTask implements Runnable {
    public final DashboardFragment fragment;
    public final int kind;
    public final ProgressBar bar;

    public BatteryProgressTask(DashboardFragment fragment, int kind, ProgressBar bar) {
        this.fragment = fragment;
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public void run() {
        while (fragment.progressCounter < fragment.batteryLevel) {
            final int progress = ++fragment.progressCounter;
            fragment.mainHandler.post(() -> bar.setProgress(progress));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
