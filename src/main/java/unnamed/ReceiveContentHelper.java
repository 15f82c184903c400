/*
 * Inserts received content into a TextView's editable text. Content from the input method is
 * returned unhandled. Each clip item is coerced to text, flattened to plain text when flag bit 1
 * is set and styled otherwise, and items that yield null are skipped. After the loop it returns
 * null, leaving nothing of the request unhandled.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {

  private static final String TAG = "ReceiveContent";
  private static final int SOURCE_INPUT_METHOD = 2;
  private static final int FLAG_CONVERT_TO_PLAIN_TEXT = 1;

  public static ContentPayload onReceiveContent(View me, ContentPayload request) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "onReceive: " + request);
    }

    final ContentInfoImpl impl = request.info;
    if (impl.getSource() == SOURCE_INPUT_METHOD) {
      return request;
    }

    final ClipData clip = impl.getClip();
    final int flags = impl.getFlags();
    final TextView tv = (TextView) me;
    final Editable ed = (Editable) tv.getText();
    final Context ctx = tv.getContext();
    boolean didFirst = false;

    for (int i = 0; i < clip.getItemCount(); i++) {
      final ClipData.Item item = clip.getItemAt(i);
      CharSequence itemStyledText;
      if ((flags & FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
        itemStyledText = item.coerceToText(ctx);
        // Coerced text can still carry spans, so it is turned into a String to drop the styling.
        if (itemStyledText instanceof Spanned) {
          itemStyledText = itemStyledText.toString();
        }
      } else {
        itemStyledText = item.coerceToStyledText(ctx);
      }
      if (itemStyledText == null) {
        continue;
      }
      // The first item replaces the selection, later ones are appended on new lines
      if (!didFirst) {
        final int rawStart = Selection.getSelectionStart(ed);
        final int rawEnd = Selection.getSelectionEnd(ed);
        // Start and end are ordered and floored at 0, so a backwards selection becomes a valid
        // range and a missing one (-1) becomes 0..0; 8 and 3, for example, give 3..8.
        final int selStart = Math.max(0, Math.min(rawStart, rawEnd));
        final int selEnd = Math.max(0, Math.max(rawStart, rawEnd));
        // The selection is collapsed to selEnd before replacing, so later items are placed from
        // the resulting cursor position.
        Selection.setSelection(ed, selEnd);
        ed.replace(selStart, selEnd, itemStyledText);
        didFirst = true;
        continue;
      }
      // Each later item goes after a newline at the current selection end.
      ed.insert(Selection.getSelectionEnd(ed), "\n");
      ed.insert(Selection.getSelectionEnd(ed), itemStyledText);
    }
    return null;
  }
}
