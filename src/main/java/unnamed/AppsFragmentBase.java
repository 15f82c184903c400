package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;

/**
 * The System apps page: the same screen as the user apps page, filled by InstalledAppsTask's
 * system mode.
 */
public class AppsFragmentBase extends BaseFragment {
    public final ArrayList apps = new ArrayList<>();
    public int appCount = 0;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView totalAppsText;
    public AppListAdapter adapter;
    public InstalledAppsTask loadTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.applayout, parent, false);
        progressBar = view.findViewById(R.id.progressBar);
        totalAppsText = view.findViewById(R.id.total_apps_number_text);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        adapter = new AppListAdapter(getContext(), apps);
        recyclerView.setAdapter(adapter);
        // The count restarts with each new view, before the task counts again.
        appCount = 0;
        loadTask = new InstalledAppsTask(1, this);
        loadTask.execute();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The system mode has no guards of its own: a cancelled task skips onPostExecute.
        loadTask.cancel(true);
        progressBar = null;
        totalAppsText = null;
        recyclerView = null;
    }
}
