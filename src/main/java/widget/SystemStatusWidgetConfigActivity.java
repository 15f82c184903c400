/*
 * Configuration screen for one system status widget. It takes the widget id from the launching
 * intent, loads that widget's settings through StatusContent.load and shows Compose content built
 * from them.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import unnamed.ComposableBlock;
import unnamed.WindowUtils;
import unnamed.ConfigActivityBase;
import unnamed.ComposeHost;
import unnamed.ContentFactory;
import unnamed.StatusInfoHolder;
import unnamed.StatusContent;

public final class SystemStatusWidgetConfigActivity extends ConfigActivityBase {
    public static final int DEFAULT_ID = 0;
    public int widgetId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts at INVALID_APPWIDGET_ID, so a missing intent, missing extras or missing key all
        // end in finish().
        int id = AppWidgetManager.INVALID_APPWIDGET_ID;
        // Stays cancelled until a later result says otherwise, so backing out does not add the
        // widget.
        this.setResult(RESULT_CANCELED);
        Intent intent = this.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                id = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
            }
        }
        this.widgetId = id;
        if (id == AppWidgetManager.INVALID_APPWIDGET_ID) {
            this.finish();
            return;
        }

        StatusInfoHolder info = StatusContent.load(this, id);
        WindowUtils.prepare(this);
        ContentFactory contentFactory = new ContentFactory(info, 1, this);
        ComposeHost.setContent(this, new ComposableBlock(-973387362, true, contentFactory));
    }
}
