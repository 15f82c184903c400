package unnamed;

import java.util.ArrayList;

/**
 * The activity's page manager (FragmentManager): pages are attached to its host activity.
 */
public final class BackPressedDispatcher {
    /** The pages that have a view now; they pause and resume with the activity. */
    public final ArrayList<BaseFragment> pages = new ArrayList<>();
}
