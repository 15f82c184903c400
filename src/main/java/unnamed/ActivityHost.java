/*
 * Adapts a ThemedActivity to the component-host interfaces by forwarding view lookup, decor-view
 * checks, the view-model store, saved state and the back-press dispatcher to that activity. The
 * activity, ownerContext and savedStateOwner fields all hold the same activity object.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityHost extends BaseComponent implements ComponentHost, VersionEvent, SavedStateOwner, BackPressedOwner {
    public final ThemedActivity activity;
    public final BackPressedDispatcher dispatcher;
    public final Handler handler;
    public final ThemedActivity ownerContext;
    public final ThemedActivity savedStateOwner;

    public ActivityHost(ThemedActivity themedActivity) {
        this.activity = themedActivity;
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // the host must be built on a thread that has one.
        this.handler = new Handler();
        this.dispatcher = new BackPressedDispatcher();
        this.ownerContext = themedActivity;
        this.savedStateOwner = themedActivity;
    }

    @Override
    public final View findViewById(int id) {
        return this.activity.findViewById(id);
    }

    @Override
    public final boolean hasDecorView() {
        // getWindow can be null before the activity is attached, which reads as no decor view;
        // peekDecorView only checks and never creates one.
        Window window = this.activity.getWindow();
        if (window != null) {
            return window.peekDecorView() != null;
        }
        return false;
    }

    @Override
    public final ViewModelStore getStore() {
        // If holder.store holds anything other than a ViewModelStore, this cast throws
        // ClassCastException.
        return (ViewModelStore) this.activity.holder.store;
    }

    @Override
    public final void release() {
    }

    @Override
    public final SavedState getSavedState() {
        return this.activity.getSavedState();
    }

    @Override
    public final OnBackPressedDispatcher getBackPressedDispatcher() {
        return this.activity.backPressedDispatcher;
    }
}
