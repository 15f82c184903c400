/*
 * Configuration screen for one battery widget. It reads the widget id from the launching intent,
 * loads that widget's saved interval and shows Compose content built from it. It finishes at once
 * when no id is given.
 */
package widget;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import unnamed.ComposableBlock;
import unnamed.WindowUtils;
import unnamed.ConfigActivityBase;
import unnamed.ComposeHost;
import unnamed.KeyUtils;
import unnamed.ContentFactory;
import unnamed.BatteryInterval;

public final class BatteryWidgetConfigActivity extends ConfigActivityBase {
    public static final int DEFAULT_ID = 0;
    public int widgetId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first so that leaving before any later result counts as cancelled, and the host does
        // not add the widget.
        setResult(RESULT_CANCELED);
        Intent intent = getIntent();
        BaseBundle extras;
        this.widgetId = intent != null && (extras = intent.getExtras()) != null ? extras.getInt("appWidgetId", DEFAULT_ID) : DEFAULT_ID;
        if (this.widgetId == DEFAULT_ID) {
            finish();
            return;
        }
        String stringKey = KeyUtils.concat("battery_widget_interval_", this.widgetId);
        // Falls back to 60000L when this widget has no saved value.
        long interval = getSharedPreferences("com.example.mydevicepro", MODE_PRIVATE).getLong(stringKey, 60000L);
        BatteryInterval content = new BatteryInterval(interval);
        WindowUtils.prepare(this);
        ContentFactory contentFactory = new ContentFactory(content, 0, this);
        ComposableBlock composableBlock = new ComposableBlock(838978054, true, contentFactory);
        ComposeHost.setContent(this, composableBlock);
    }
}
