/*
 * Binds a list of package names to RecyclerView rows, looking up each app's label and icon through
 * PackageManager when the row is bound. A tap on a row starts the system's application-details
 * settings screen for that package. The adapter keeps the owner's list itself, so later changes
 * the owner makes to it are what the adapter reads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;

/**
 * One row per package name: the app's icon, label and package. A tap opens the app's system
 * settings page.
 */
public final class AppListAdapter extends RecyclerAdapter {
    public final Context context;
    public final ArrayList apps;

    public AppListAdapter(Context context, ArrayList apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot false leaves adding the row to the
        // RecyclerView.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int pos) {
        // Each element must be a String; any other type fails here with ClassCastException.
        final String packageName = (String) apps.get(pos);
        View row = holder.itemView;
        PackageManager pm = context.getPackageManager();
        ((TextView) row.findViewById(R.id.app_row_package)).setText(packageName);
        TextView label = row.findViewById(R.id.app_row_label);
        ImageView icon = row.findViewById(R.id.app_row_icon);
        try {
            // Flags 0 asks for no extra data; a package that is not installed, for example one
            // removed after the list was built, throws NameNotFoundException.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            label.setText(pm.getApplicationLabel(info));
            icon.setImageDrawable(pm.getApplicationIcon(info));
        } catch (PackageManager.NameNotFoundException e) {
            label.setText("Unknown");
            // Clearing the icon keeps a recycled row from showing the previous app's icon.
            icon.setImageDrawable(null);
        }
        // The package:name Uri form is what the details settings action expects; packageName is
        // final so the lambda can capture it.
        row.setOnClickListener(v -> context.startActivity(new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName))));
    }
}
