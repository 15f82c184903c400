package unnamed;

import androidx.glance.appwidget.SizeMode;

/** The OS info widget's size mode. */
public final class v22 {
    public static final SizeMode a = SizeMode.Single.INSTANCE;
}
