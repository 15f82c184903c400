/*
 * Lays out one TabEntry as an icon over a title, centred in a vertical layout. update() copies the
 * entry's current icon and text into the two child views, so it must be called again after they
 * change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a tab: its icon above its title.
 */
public final class TabItemView extends LinearLayout {
    public final TabEntry tab;
    private final ImageView iconView;
    private final TextView textView;

    public TabItemView(Context context, TabEntry tab) {
        super(context);
        this.tab = tab;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 12 dp in pixels; e.g. at density 2 the padding is 24 px at the sides, 12 px top and
        // bottom.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        addView(iconView);
        addView(textView);
    }

    public void update() {
        iconView.setImageDrawable(tab.icon);
        // With no icon the image view is removed from layout, so the title centres alone.
        iconView.setVisibility(tab.icon == null ? View.GONE : View.VISIBLE);
        textView.setText(tab.text);
    }
}
