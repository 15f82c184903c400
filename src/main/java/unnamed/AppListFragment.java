/*
 * Shows the installed-apps screen: onCreateView inflates the layout, starts a fresh
 * InstalledAppsTask bound to this fragment, and sets up a vertical RecyclerView whose adapter
 * wraps the fragment's own apps list. Whatever is added to that list is what the list shows.
 * onDestroyView cancels the task and drops the view references.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;

public class AppListFragment extends BaseFragment {

  public View view;
  public ProgressBar progressBar;
  public AppListAdapter adapter;
  public RecyclerView recyclerView;
  public TextView totalAppsText;
  public int appCount = 0;
  public InstalledAppsTask loadTask;
  /**
   * The same list instance goes to the adapter in onCreateView, and being final keeps the
   * adapter's reference valid.
   */
  public final ArrayList apps = new ArrayList<>();

  public AppListFragment() {
  }

  @Override
  public final void onStart() {
    this.appCount = 0;
    this.superCalled = true;
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup parent) {
    this.view = inflater.inflate(R.layout.applayout, parent, false);
    this.progressBar = this.view.findViewById(R.id.progressBar);
    // A new task is built each time the view is created, because an AsyncTask instance can only be
    // executed once.
    this.loadTask = new InstalledAppsTask(0, this);
    this.loadTask.execute();
    this.recyclerView = this.view.findViewById(R.id.recycler_view);
    final LinearLayoutManager lm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
    this.recyclerView.setLayoutManager(lm);
    this.adapter = new AppListAdapter(this.context(), this.apps);
    // Keeps up to 20 off-screen rows bound before they go to the recycled pool.
    this.recyclerView.setItemViewCacheSize(20);
    this.recyclerView.setDrawingCacheEnabled(true);
    this.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    this.recyclerView.setAdapter(this.adapter);
    this.totalAppsText = this.view.findViewById(R.id.total_apps_number_text);
    return this.view;
  }

  @Override
  public final void onDestroyView() {
    this.superCalled = true;
    // cancel(true) may interrupt the running thread, and clearing the field leaves no stale task
    // for a later view.
    final AsyncTask<?, ?, ?> task = this.loadTask;
    if (task != null) {
      task.cancel(true);
      this.loadTask = null;
    }
    // Only these three references are cleared; view and adapter stay set until the next
    // onCreateView replaces them.
    this.progressBar = null;
    this.totalAppsText = null;
    this.recyclerView = null;
  }
}
