/*
 * Routes a list item click to one of four handlers chosen by kind, with arg cast to that handler's
 * owner: a spinner popup, a CPU fragment, a device-info fragment, or a dropdown text view for any
 * other kind. The CPU and device-info handlers copy the clicked row's label and value into the
 * fragment and pick a help string by row position. They then show an alert titled "label: value"
 * with OK and Share buttons. The spinner and dropdown handlers update the owning widget's
 * selection, forward to its own click listener if one is set, and then dismiss the popup.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Item click listener shared by several lists and popups; the kind picks the handler.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

  public final int kind;
  public final Object arg;

  public ItemClickDispatcher(final int kind, final Object arg) {
    this.kind = kind;
    this.arg = arg;
  }

  @Override
  public final void onItemClick(final AdapterView parent, final View view, final int position,
      final long id) {
    switch (this.kind) {
      case 0:
        onSpinnerItemClick((SpinnerPopup) this.arg, parent, view, position, id);
        break;
      case 1:
        onCpuItemClick(parent, view, position, (CpuFragment) this.arg);
        break;
      case 2:
        onDeviceInfoItemClick(parent, view, position, (DeviceInfoFragment) this.arg);
        break;
      default:
        onDropdownItemClick((DropdownTextView) this.arg, parent, view, position, id);
        break;
    }
  }

  private static void onDropdownItemClick(final DropdownTextView textView, final AdapterView parent,
      View view, int position, long id) {
    // A negative position means no row was clicked; the popup's selected item is used only while
    // the popup is showing, otherwise the selection is null.
    final Object selectedItem = position < 0
        ? (!textView.popup.popupWindow.isShowing() ? null : textView.popup.listView.getSelectedItem())
        : textView.getAdapter().getItem(position);
    textView.setText(DropdownTextView.convertSelection(textView, selectedItem), false);
    AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
    if (onItemClickListener != null) {
      // Without a clicked row, fall back to the popup's current selection
      if (view == null || position < 0) {
        view = textView.popup.popupWindow.isShowing() ? textView.popup.listView.getSelectedView() : null;
        position = !textView.popup.popupWindow.isShowing() ? -1 : textView.popup.listView.getSelectedItemPosition();
        // With the popup closed, the listener gets a null view, position -1 and id Long.MIN_VALUE.
        id = !textView.popup.popupWindow.isShowing() ? Long.MIN_VALUE : textView.popup.listView.getSelectedItemId();
      }
      onItemClickListener.onItemClick(textView.popup.listView, view, position, id);
    }
    // Dismissed last, after the listener has read the popup's list state.
    textView.popup.dismiss();
  }

  private void onDeviceInfoItemClick(final AdapterView parent, final View view, final int which,
      final DeviceInfoFragment fragment) {
    // The view must be the clicked row; both fields are overwritten on every click.
    fragment.infoValue = ((TextView) view.findViewById(R.id.deviceinfo_value)).getText().toString();
    fragment.infoLabel = ((TextView) view.findViewById(R.id.deviceinfo)).getText().toString();
    List<String> strs = new ArrayList<>(Arrays.asList(fragment.resources()
        .getStringArray(R.array.deviceinfo_help)));
    // Preferences are reloaded on each click, so a theme change is picked up; dialogTheme is
    // replaced only when a non-default theme is set.
    fragment.preferences = new AppPreferences(fragment.context());
    if (!fragment.preferences.usesDefaultTheme()) {
      fragment.dialogTheme = fragment.preferences.getTheme();
    }
    AlertDialogBuilder builder =
        new AlertDialogBuilder(fragment.context(), UiFontHelper.getDialogStyle(fragment.dialogTheme));
    DialogParams params = (DialogParams) builder.params;
    params.title = fragment.infoLabel + ": " + fragment.infoValue;
    // When the serial reads as unknown, entry 5 is dropped, so for positions 5 and above the
    // message comes from the next entry along; row 5 then shows array entry 6.
    if (Build.SERIAL.equalsIgnoreCase("unknown")) {
      strs.remove(5);
    }
    // The position indexes the help list directly, so a position past its end throws
    // IndexOutOfBoundsException.
    params.message = strs.get(which);
    builder.setPositive("OK", null);
    builder.setNegative("Share", new ShareClickListener(10, this));
    builder.show();
  }

  private void onCpuItemClick(final AdapterView parent, final View view, final int which,
      final CpuFragment fragment) {
    fragment.hardwareName = ((TextView) view.findViewById(R.id.deviceinfo_value)).getText()
        .toString();
    fragment.cpuModel = ((TextView) view.findViewById(R.id.deviceinfo)).getText().toString();
    List<String> strs = new ArrayList<>(Arrays.asList(fragment.resources().getStringArray(
        R.array.devicecpu_help)));
    // The three GPU help strings are appended after the array entries, so they serve the last
    // three positions.
    strs.add(fragment.string(R.string.os_gpu_renderer_help));
    strs.add(fragment.string(R.string.os_gpu_vendor_help));
    strs.add(fragment.string(R.string.os_gpu_version_help));
    AlertDialogBuilder builder =
        new AlertDialogBuilder(fragment.context(), UiFontHelper.getDialogStyle(fragment.cpuCode));
    DialogParams params = (DialogParams) builder.params;
    params.title = fragment.cpuModel + ": " + fragment.hardwareName;
    if (Build.SERIAL.equalsIgnoreCase("unknown")) {
      // When the serial reads as unknown, entry 6 is dropped, shifting every later help string,
      // GPU ones included, down one position.
      strs.remove(6);
    }
    params.message = strs.get(which);
    builder.setPositive("OK", null);
    builder.setNegative("Share", new ShareClickListener(7, this));
    builder.show();
  }

  private static void onSpinnerItemClick(final SpinnerPopup p, final AdapterView parent,
      final View view, final int position, final long id) {
    AdapterView spinner = p.spinner;
    // The selection is set before performItemClick, so the spinner's listener sees the new
    // position.
    spinner.setSelection(position);
    if (spinner.getOnItemClickListener() != null) {
      // The id comes from the popup's adapter for the clicked position.
      spinner.performItemClick(view, position, p.adapter.getItemId(position));
    }
    p.dismiss();
  }
}
