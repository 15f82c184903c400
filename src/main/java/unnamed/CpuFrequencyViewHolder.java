package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** A dashboard frequency row, which also keeps the row layout that takes the tap. */
public class CpuFrequencyViewHolder extends CpuFrequencyRowHolder {
    public LinearLayout rowLayout;

    public CpuFrequencyViewHolder(View itemView) {
        super(itemView);
    }
}
