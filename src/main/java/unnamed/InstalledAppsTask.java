/*
 * In the background, builds a map from package name to application label out of a
 * PackageListLoader's packages, then sorts its entries with a NameComparator. It then refills the
 * fragment's apps list with the package names in that order and increments the fragment's appCount
 * once per name. onPostExecute runs on the main thread, hides the progress bar, shows the count,
 * turns the count text green when it is nonzero and notifies the adapter. appCount is only
 * incremented here, never set, so the shown count starts from whatever value the fragment already
 * holds.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Loads installed app packages sorted by label; mode selects which fragment is filled.
public final class InstalledAppsTask extends AsyncTask {

    /**
     * Mode 0 casts the fragment to AppListFragment. Any other mode casts it to AppsFragmentBase,
     * so a mismatched pair throws ClassCastException.
     */
    public final int mode;
    /**
     * Read in both the background step and the main-thread step; the list and count filled here
     * are the same fields shown afterwards.
     */
    public final BaseFragment fragment;

    public InstalledAppsTask(int mode, BaseFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                AppListFragment userAppsFragment = (AppListFragment) this.fragment;
                // Skips all loading if the task is cancelled or the fragment is detached or has no
                // context, since requireContext below would throw without one.
                if (!isCancelled() && userAppsFragment.isAdded() && userAppsFragment.getContext() != null) {
                    try {
                        ArrayList list = userAppsFragment.apps;
                        Context applicationContext = userAppsFragment.requireContext().getApplicationContext();
                        HashMap labels = new HashMap();
                        // The loader gets 0 in this mode and 3 in the other; what each value
                        // selects is decided inside PackageListLoader.
                        PackageListLoader loader = new PackageListLoader(applicationContext, 0);
                        if (!loader.getPackages().isEmpty()) {
                            for (Object item : loader.getPackages()) {
                                String packageName = (String) item;
                                // Checked once per package, so a cancel stops the loop early and
                                // returns null before the apps list is touched.
                                if (isCancelled()) {
                                    return null;
                                }
                                PackageManager packageManager = applicationContext.getPackageManager();
                                String label;
                                try {
                                    // A package the PackageManager cannot find throws
                                    // NameNotFoundException; it is still kept, with the label
                                    // "Unknown".
                                    label = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    label = "Unknown";
                                }
                                // Keyed by package name, so a package listed twice ends up as one
                                // entry holding the later label.
                                labels.put(packageName, label);
                            }
                        }
                        ArrayList<Map.Entry> entries = new ArrayList<Map.Entry>(labels.entrySet());
                        // Copying the sorted entries into a LinkedHashMap fixes its iteration
                        // order to the comparator's order; a HashMap alone has no defined order.
                        Collections.sort(entries, new NameComparator(7));
                        LinkedHashMap sorted = new LinkedHashMap();
                        for (Map.Entry entry : entries) {
                            sorted.put(entry.getKey(), entry.getValue());
                        }
                        // The list is cleared only after every label is gathered, so a cancel or
                        // exception before this point leaves the previous contents in place.
                        list.clear();
                        for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                            String packageName = (String) entry.getKey();
                            list.add(packageName);
                            userAppsFragment.appCount++;
                        }
                        // On success this leaves the switch and reaches the final return null;
                        // after an exception, the catch prints a message and the return below
                        // still runs.
                        break;
                    } catch (Exception unused) {
                        System.out.print("User apps error found!");
                    }
                }
                return null;
            default:
                AppsFragmentBase appsFragmentBase = (AppsFragmentBase) this.fragment;
                ArrayList list2 = appsFragmentBase.apps;
                try {
                    HashMap labels = new HashMap();
                    // Here the loader is built twice, once for the emptiness test and once for the
                    // loop, both times with the fragment's own context.
                    if (!new PackageListLoader(appsFragmentBase.getContext(), 3).getPackages().isEmpty()) {
                        for (Object item : new PackageListLoader(appsFragmentBase.getContext(), 3).getPackages()) {
                            String packageName = (String) item;
                            PackageManager packageManager2 = appsFragmentBase.getContext().getPackageManager();
                            // The label stays "Unknown" unless getApplicationInfo returns non-null
                            // info.
                            String label = "Unknown";
                            try {
                                ApplicationInfo applicationInfo2 = packageManager2.getApplicationInfo(packageName, 0);
                                if (applicationInfo2 != null) {
                                    label = (String) packageManager2.getApplicationLabel(applicationInfo2);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            labels.put(packageName, label);
                        }
                    }
                    ArrayList<Map.Entry> entries = new ArrayList<Map.Entry>(labels.entrySet());
                    Collections.sort(entries, new NameComparator(13));
                    LinkedHashMap sorted = new LinkedHashMap();
                    for (Map.Entry entry : entries) {
                        sorted.put(entry.getKey(), entry.getValue());
                    }
                    list2.clear();
                    for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                        String packageName = (String) entry.getKey();
                        list2.add(packageName);
                        appsFragmentBase.appCount++;
                    }
                    break;
                } catch (Exception unused2) {
                    System.out.print("error caught");
                }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                Void voidResult = (Void) result;
                AppListFragment userAppsFragment = (AppListFragment) this.fragment;
                // Leaves every view untouched if the task was cancelled, the fragment is detached,
                // or any of its view fields or its adapter is null.
                if (isCancelled() || !userAppsFragment.isAdded() || userAppsFragment.view == null ||
                        userAppsFragment.progressBar == null || userAppsFragment.totalAppsText == null ||
                        userAppsFragment.recyclerView == null || userAppsFragment.adapter == null)
                    return;

                userAppsFragment.progressBar.setVisibility(View.GONE);
                // Discards cached row views, so the adapter creates fresh holders for the new
                // list.
                userAppsFragment.recyclerView.getRecycledViewPool().clear();
                // The apps_found string resource is formatted with appCount as its argument.
                userAppsFragment.totalAppsText.setText(userAppsFragment.getResources().getString(R.string.apps_found, userAppsFragment.appCount));

                if (userAppsFragment.appCount != 0)
                    userAppsFragment.totalAppsText.setTextColor(userAppsFragment.getResources().getColor(R.color.greentext));

                // Calls the adapter's observable directly, which signals a full data-set change to
                // every registered observer.
                userAppsFragment.adapter.mObservable.notifyChanged();
                break;
            default:
                Void voidResult2 = (Void) result;
                AppsFragmentBase appsFragmentBase = (AppsFragmentBase) this.fragment;
                // Runs the same sequence of UI updates as mode 0, on the AppsFragmentBase fields.
                appsFragmentBase.progressBar.setVisibility(View.GONE);
                appsFragmentBase.recyclerView.getRecycledViewPool().clear();
                appsFragmentBase.totalAppsText.setText(appsFragmentBase.getResources().getString(R.string.apps_found, appsFragmentBase.appCount));
                if (appsFragmentBase.appCount != 0)
                    appsFragmentBase.totalAppsText.setTextColor(appsFragmentBase.getResources().getColor(R.color.greentext));

                appsFragmentBase.adapter.mObservable.notifyChanged();
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Both branches only call the superclass, so mode makes no difference before execution.
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }
}
