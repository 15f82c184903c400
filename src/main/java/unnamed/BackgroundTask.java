package unnamed;

import android.widget.ProgressBar;

/**
 * Runs on its own thread. Kind 5 fills the Battery page's progress bar step by step up to the
 * battery level, posting each step to the main thread through the fragment's batteryHandler.
 */
public final class BackgroundTask implements Runnable {
    public final BatteryFragment fragment;
    public final int kind;
    public final ProgressBar progressBar;

    public BackgroundTask(BatteryFragment fragment, int kind, ProgressBar progressBar) {
        this.fragment = fragment;
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        while (fragment.chargeCycleIndex < fragment.batteryLevel) {
            final int progress = ++fragment.chargeCycleIndex;
            fragment.batteryHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(progress);
                }
            });
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
