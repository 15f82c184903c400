package unnamed;

import android.view.View;
import android.widget.TextView;

import roundedhorizontalprogress.RoundedHorizontalProgressBar;

/** A per-core frequency row: its text, its % and its bar. */
public class CpuFrequencyRowHolder extends RecyclerViewHolder {
    public TextView frequencyText;
    public TextView percentText;
    public RoundedHorizontalProgressBar progressBar;

    public CpuFrequencyRowHolder(View itemView) {
        super(itemView);
    }
}
