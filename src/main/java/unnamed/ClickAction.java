package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Card click handler; the kind names the card. Kind 3 is the Battery page's card, which opens the
 * system's battery-usage screen.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object arg;

    public ClickAction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((BatteryFragment) arg).startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
        }
    }
}
