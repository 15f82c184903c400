package unnamed;

import android.view.View;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;

/**
 * Opens a Network row's help dialog. The index is the row's place in network_labels and
 * network_help; the value is read from the row's value view on the page.
 */
public final class RowClickListener implements View.OnClickListener {
    public final NetworkFragment fragment;
    public final int index;

    public RowClickListener(NetworkFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        NetworkFragment f = fragment;
        TextView[] values = {f.connectionTypeText, f.powerSourceText, f.temperatureText, f.voltageText,
                f.batteryStatusText, f.linkSpeedText, f.ipv6Text, f.gatewayText, f.subnetText,
                f.batteryInfoText, f.dns1Text, f.leaseText, f.interfaceText, f.channelText,
                f.frequencyText, f.wifiStandardText, f.securityTypeText};
        f.showInfoDialog(f.getResources().getStringArray(R.array.network_labels)[index],
                values[index].getText().toString(),
                f.getResources().getStringArray(R.array.network_help)[index]);
    }
}
