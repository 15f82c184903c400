package unnamed;

import android.app.Activity;

/** The activity base of the compose screens (ConfigActivityBase is the same class). */
public class BaseComponentActivity extends Activity {
}
