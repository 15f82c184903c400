/*
 * Adapter that lists per-core CPU frequencies in one of two modes fixed at construction. Each row
 * shows the core number, the current frequency in MHz, the percent of maximum and a progress bar
 * in theme colors. Creating a view holder reads the theme color from AppPreferences and overwrites
 * the shared color fields that binding then uses. Mode 0 binds CpuInfo items and opens
 * LiveDashboard on a row click; any other mode binds CpuCoreInfo items without a click listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.cpulive.LiveDashboard;

import java.util.ArrayList;

import roundedhorizontalprogress.RoundedHorizontalProgressBar;

public final class CpuFrequencyAdapter extends RecyclerAdapter implements View.OnClickListener {
    public final int mode;

    public final Context context;

    /**
     * Color resource ids, not color values; they stay dark cyan until a theme color is found.
     */
    public int textColor = R.color.dark_cyan;

    public int accentOpacityColor = R.color.dark_cyan_opacity;

    public AppPreferences themeHelper;
    /**
     * Raw list whose element type must match the mode: CpuInfo for mode 0 and CpuCoreInfo
     * otherwise, or the cast in onBindViewHolder fails.
     */
    public ArrayList items;

    public CpuFrequencyAdapter(ArrayList items, Context context, int mode) {
        this.mode = mode;
        this.items = items;
        this.context = context;
    }

    private final void onRowView(View view) {

    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the mode never changes the count.
        switch (mode) {
            default: return items.size();

            case 0: return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int pos) {
        switch (mode) {
            default: {
                CpuFrequencyRowHolder vh = (CpuFrequencyRowHolder) holder;
                CpuCoreInfo info = (CpuCoreInfo) items.get(pos);
                // Cores are numbered from 1: position 0 with currentFrequency 1800 gives the
                // nav_cpu text followed by " 1: 1800 MHz".
                vh.frequencyText.setText(context.getString(R.string.nav_cpu) + " " + (pos + 1) + ": " + info.currentFrequency + " " + "MHz");

                // Percent of the maximum, e.g. 1800 of 2400 gives 75. If maxFrequency is zero in
                // integer arithmetic, the ArithmeticException is caught and percent keeps its
                // earlier value.
                try { info.percent = (info.currentFrequency * 100) / info.maxFrequency; }
                catch (ArithmeticException e) { }

                vh.percentText.setText(String.valueOf(info.percent) + "%");

                try { info.percent = (info.currentFrequency * 100) / info.maxFrequency; }
                catch (ArithmeticException e) { }

                vh.progressBar.setProgress(info.percent);
                // Both colors are resolved from the resource ids last set in onCreateViewHolder.
                vh.progressBar.setProgressColors(context.getResources().getColor(accentOpacityColor), context.getResources().getColor(textColor));
                vh.percentText.setTextColor(context.getResources().getColor(textColor));
                return;
            }

            case 0: {
                CpuFrequencyViewHolder vh = (CpuFrequencyViewHolder) holder;
                CpuInfo info = (CpuInfo) items.get(pos);
                vh.frequencyText.setText(context.getString(R.string.nav_cpu) + " " + (pos + 1) + ": " + info.currentFrequency + " " + "MHz");

                try {
                    info.percent = (info.currentFrequency * 100) / info.maxFrequency;
                } catch (ArithmeticException e) {
                }

                vh.percentText.setText(String.valueOf(info.percent) + "%");

                try {
                    info.percent = (info.currentFrequency * 100) / info.maxFrequency;
                } catch (ArithmeticException e) {
                }

                vh.progressBar.setProgress(info.percent);
                vh.progressBar.setProgressColors(context.getResources().getColor(accentOpacityColor), context.getResources().getColor(textColor));
                vh.percentText.setTextColor(context.getResources().getColor(textColor));
                // The adapter itself is the listener, so every row in mode 0 opens the same
                // screen.
                vh.rowLayout.setOnClickListener(this);
                return;
            }
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            default: {
                // Both modes inflate the same row layout; only mode 0 also looks up the row
                // container for clicks.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customcpufrequency, parent, false);
                CpuFrequencyRowHolder vh = new CpuFrequencyRowHolder(view);
                vh.frequencyText = view.findViewById(R.id.txtcpuFrequency);
                vh.percentText = view.findViewById(R.id.txtcpuFrequencyPer);
                vh.progressBar = view.findViewById(R.id.pbcpuFrequency);
                // A new AppPreferences is made for each holder and kept in the shared field. A
                // non-null theme color replaces both color ids for all later bindings.
                themeHelper = new AppPreferences(view.getContext());

                if (themeHelper.getThemeColor() != null) {
                    textColor = UiFontHelper.getColorRes(themeHelper.getThemeColor());
                    accentOpacityColor = UiFontHelper.getOpacityColorRes(themeHelper.getThemeColor());
                }

                return vh;
            }

            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customcpufrequency, parent, false);
                CpuFrequencyViewHolder vh = new CpuFrequencyViewHolder(view);
                vh.rowLayout = view.findViewById(R.id.LLCpuFrequency);
                vh.frequencyText = view.findViewById(R.id.txtcpuFrequency);
                vh.percentText = view.findViewById(R.id.txtcpuFrequencyPer);
                vh.progressBar = view.findViewById(R.id.pbcpuFrequency);
                themeHelper = new AppPreferences(view.getContext());

                if (themeHelper.getThemeColor() != null) {
                    textColor = UiFontHelper.getColorRes(themeHelper.getThemeColor());
                    accentOpacityColor = UiFontHelper.getOpacityColorRes(themeHelper.getThemeColor());
                }

                return vh;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Clicks do nothing outside mode 0.
            default: return;

            case 0: {
                // Starts LiveDashboard from the adapter's context, without passing the clicked row
                // or its position.
                context.startActivity(new Intent(context, LiveDashboard.class));
                return;
            }
        }
    }
}
