package unnamed;

import android.app.Activity;
import android.view.MenuItem;

import java.util.ArrayList;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's activity base (AppCompatActivity with FragmentActivity folded in): a Toolbar as the
 * action bar, one "up" handler under its two names, and a back dispatcher that callbacks can take
 * over.
 */
public class ThemedActivity extends Activity {

    /** FragmentController: its host hands out the page manager. */
    public static final class Controller {
        public final Object host;

        Controller(Object host) {
            this.host = host;
        }
    }

    /** Holds the ViewModelStore. */
    public static final class StoreHolder {
        public final Object store = new ViewModelStore();
    }

    public final OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher();
    public final Controller activityHost = new Controller(new ActivityHost(this));
    public final StoreHolder holder = new StoreHolder();
    private final SavedState savedState = new SavedState();
    private ActionBar actionBar;
    private final ArrayList<BaseFragment> pausedPages = new ArrayList<>();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backPressedDispatcher;
    }

    public SavedState getSavedState() {
        return savedState;
    }

    /** The pages shown in this activity pause with it and resume when it comes back. */
    @Override
    protected void onPause() {
        super.onPause();
        pausedPages.addAll(((ActivityHost) activityHost.host).dispatcher.pages);
        for (BaseFragment page : pausedPages) {
            page.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (BaseFragment page : pausedPages) {
            page.onResume();
        }
        pausedPages.clear();
    }

    /** The pages' views go with the activity, so their receivers are let go. */
    @Override
    protected void onDestroy() {
        for (BaseFragment page : ((ActivityHost) activityHost.host).dispatcher.pages) {
            page.onDestroyView();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!backPressedDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** Gives the toolbar the action-bar role (the themes have no window action bar). */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        actionBar = toolbar == null ? null : new ActionBar(getActionBar());
    }

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** Null until a toolbar is set. */
    public ActionBar getSupportActionBar() {
        return actionBar;
    }

    public TitleBar getTitleBar() {
        return actionBar;
    }

    /** The toolbar's up arrow arrives here and falls through to the other name. */
    public boolean onSupportNavigateUp() {
        return onFinishRequested();
    }

    public boolean onFinishRequested() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && onSupportNavigateUp()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
