/*
 * A dialog that builds its layout from a DialogController, which holds the title, message,
 * buttons, icon and list to show. onCreate sets the controller's layout and looks up the panels.
 * It then fills or hides each panel from the controller's fields and adjusts spacers, list padding
 * and scroll indicators to fit the panels that stay visible. The controller also keeps the scroll
 * view and title view found there, which onKeyDown, onKeyUp and setTitle use afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController.RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.telsavan.developers3k.mydevice.R;

public final class AppAlertDialog extends BaseDialog implements DialogInterface {
    /**
     * Field initializers run after the BaseDialog constructor returns, so getContext and getWindow
     * here see the context and window it set up. Every method below works through this one
     * controller.
     */
    public final DialogController controller = new DialogController(getContext(), this, getWindow());

    public AppAlertDialog(ContextThemeWrapper contextWrapper, int themeResId) {
        // The theme id is adjusted inline because no statement may come before the super call.
        super(contextWrapper, resolveThemeId(contextWrapper, themeResId));
    }

    /**
     * Keeps an explicit theme resource id and otherwise falls back to the current theme's
     * alertDialogTheme attribute. A full resource id carries its package in the top byte:
     * 0x7f0f0012 shifts down to 0x7f, which is at least 1, so it is returned unchanged. A
     * themeResId of 0 shifts to 0 and triggers the lookup.
     */
    public static int resolveThemeId(Context context, int themeId) {
        if ((themeId >>> 24 & 0xFF) >= 1) {
            return themeId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogController alertController = this.controller;
        // Every findViewById below depends on this layout already being in the window.
        alertController.dialog.setContentView(alertController.layoutRes);
        Context context = alertController.context;
        Window window = alertController.window;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View topPanel = parentPanel.findViewById(R.id.topPanel);
        View contentPanel = parentPanel.findViewById(R.id.contentPanel);
        View buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = parentPanel.findViewById(R.id.customPanel);
        // Passing the flag as both value and mask sets that single
        // flag.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Nothing below in this method shows the custom panel again, so
        // hasCustomView reads false.
        customPanel.setVisibility(View.GONE);
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        // Each panel is chosen from a pair of lookups: one inside the custom panel and one in the
        // parent panel. The rest of the method fills or hides only these resolved panels.
        ViewGroup resolvedTopPanel = DialogController.resolvePanel(customTopPanel, topPanel);
        ViewGroup resolvedContentPanel = DialogController.resolvePanel(customContentPanel, contentPanel);
        ViewGroup resolvedButtonPanel = DialogController.resolvePanel(customButtonPanel, buttonPanel);
        alertController.scrollView = window.findViewById(R.id.scrollView);
        // Focus stays off the scroll view. Key scrolling reaches it through onKeyDown and onKeyUp,
        // which pass events to executeKeyEvent.
        alertController.scrollView.setFocusable(false);
        alertController.scrollView.setNestedScrollingEnabled(false);
        alertController.messageView = resolvedContentPanel.findViewById(android.R.id.message);
        TextView textView = alertController.messageView;
        if (textView != null) {
            CharSequence charSequence = alertController.message;
            if (charSequence != null) {
                textView.setText(charSequence);
            } else {
                textView.setVisibility(View.GONE);
                alertController.scrollView.removeView(alertController.messageView);
                if (alertController.listView != null) {
                    ViewGroup scrollParent = (ViewGroup) alertController.scrollView.getParent();
                    // The index is read before the removal so the list lands at the scroll view's
                    // old position among its siblings.
                    int childIndex = scrollParent.indexOfChild(alertController.scrollView);
                    scrollParent.removeViewAt(childIndex);
                    scrollParent.addView(alertController.listView, childIndex, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    resolvedContentPanel.setVisibility(View.GONE);
                }
            }
        }
        IndexedClickListener clickHandler = alertController.buttonHandler;
        alertController.positiveButton = resolvedButtonPanel.findViewById(android.R.id.button1);
        alertController.positiveButton.setOnClickListener(clickHandler);
        // A bit mask of the visible buttons: 1 is positive, 2 negative and 4 neutral. Showing the
        // positive and neutral buttons gives 1 | 4 = 5.
        int buttonFlags = 0;
        // A null or empty label hides the button, so only labelled buttons add a bit.
        if (TextUtils.isEmpty(alertController.positiveText)) {
            alertController.positiveButton.setVisibility(View.GONE);
        } else {
            alertController.positiveButton.setText(alertController.positiveText);
            alertController.positiveButton.setVisibility(View.VISIBLE);
            buttonFlags = 1;
        }
        Button button2 = resolvedButtonPanel.findViewById(android.R.id.button2);
        alertController.negativeButton = button2;
        button2.setOnClickListener(clickHandler);
        if (TextUtils.isEmpty(alertController.negativeText)) {
            alertController.negativeButton.setVisibility(View.GONE);
        } else {
            alertController.negativeButton.setText(alertController.negativeText);
            alertController.negativeButton.setVisibility(View.VISIBLE);
            buttonFlags |= 2;
        }
        Button button3 = resolvedButtonPanel.findViewById(android.R.id.button3);
        alertController.neutralButton = button3;
        button3.setOnClickListener(clickHandler);
        if (TextUtils.isEmpty(alertController.neutralText)) {
            alertController.neutralButton.setVisibility(View.GONE);
        } else {
            alertController.neutralButton.setText(alertController.neutralText);
            alertController.neutralButton.setVisibility(View.VISIBLE);
            buttonFlags |= 4;
        }
        TypedValue centerOutValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, centerOutValue, true);
        // Centering applies only when the theme attribute is nonzero and exactly one button is
        // visible. A mask of 3, 5, 6 or 7 matches no branch and leaves the buttons as laid out.
        // The single button gets centre-horizontal gravity and weight 0.5.
        if (centerOutValue.data != 0) {
            if (buttonFlags == 1) {
                Button btn = alertController.positiveButton;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btn.getLayoutParams();
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                lp.weight = 0.5f;
                btn.setLayoutParams(lp);
            } else if (buttonFlags == 2) {
                Button btn = alertController.negativeButton;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btn.getLayoutParams();
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                lp.weight = 0.5f;
                btn.setLayoutParams(lp);
            } else if (buttonFlags == 4) {
                Button btn = alertController.neutralButton;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btn.getLayoutParams();
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                lp.weight = 0.5f;
                btn.setLayoutParams(lp);
            }
        }
        // With no labelled button the mask stays 0 and the button panel is hidden, which turns on
        // the no-buttons spacer further down.
        if (buttonFlags == 0) {
            resolvedButtonPanel.setVisibility(View.GONE);
        }
        // A custom title view is inserted first in the top panel and replaces the standard title
        // template.
        if (alertController.customTitleView != null) {
            resolvedTopPanel.addView(alertController.customTitleView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            window.findViewById(R.id.title_template).setVisibility(View.GONE);
        } else {
            alertController.iconView = window.findViewById(android.R.id.icon);
            // The standard title appears only when the title is non-empty and showTitle is set.
            // Otherwise the template, the icon and the whole top panel are hidden.
            if (!TextUtils.isEmpty(alertController.title) && alertController.showTitle) {
                alertController.titleView = window.findViewById(R.id.alertTitle);
                alertController.titleView.setText(alertController.title);
                if (alertController.icon != null) {
                    alertController.iconView.setImageDrawable(alertController.icon);
                } else {
                    // Without an icon, the title takes over the icon view's padding before the
                    // icon is hidden.
                    alertController.titleView.setPadding(alertController.iconView.getPaddingLeft(), alertController.iconView.getPaddingTop(), alertController.iconView.getPaddingRight(), alertController.iconView.getPaddingBottom());
                    alertController.iconView.setVisibility(View.GONE);
                }
            } else {
                window.findViewById(R.id.title_template).setVisibility(View.GONE);
                alertController.iconView.setVisibility(View.GONE);
                resolvedTopPanel.setVisibility(View.GONE);
            }
        }
        // These three flags record the final panel visibility and drive the spacers, list padding
        // and scroll indicators below.
        boolean hasCustomView = customPanel.getVisibility() != View.GONE;
        boolean hasTopPanel = resolvedTopPanel != null && resolvedTopPanel.getVisibility() != View.GONE;
        boolean hasButtonPanel = resolvedButtonPanel.getVisibility() != View.GONE;
        View spacer;
        // The spacer is optional in the layout, and a null lookup simply skips it.
        if (!hasButtonPanel && (spacer = resolvedContentPanel.findViewById(R.id.textSpacerNoButtons)) != null) {
            spacer.setVisibility(View.VISIBLE);
        }
        if (hasTopPanel) {
            if (alertController.scrollView != null) {
                alertController.scrollView.setClipToPadding(true);
            }
            // With a title shown, the divider appears only when a message or a list sits beneath
            // it.
            if ((alertController.message != null || alertController.listView != null) && (spacer = resolvedTopPanel.findViewById(R.id.titleDividerNoCustom)) != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        } else {
            // When there is no visible top panel, the no-title spacer is shown instead.
            spacer = resolvedContentPanel.findViewById(R.id.textSpacerNoTitle);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }
        RecycleListView listView = alertController.listView;
        // Padding is rewritten only when at least one of the two panels is missing, so a list with
        // both a title and buttons keeps its own padding.
        if (listView != null && (!hasButtonPanel || !hasTopPanel)) {
            int paddingLeft = listView.getPaddingLeft();
            // A missing top or button panel switches that edge's padding to
            // mPaddingTopNoTitle or mPaddingBottomNoButtons.
            int paddingTop = hasTopPanel ? listView.getPaddingTop() : listView.mPaddingTopNoTitle;
            int paddingRight = listView.getPaddingRight();
            int paddingBottom = hasButtonPanel ? listView.getPaddingBottom() : listView.mPaddingBottomNoButtons;
            listView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        if (!hasCustomView) {
            // If a list exists, it replaced the scroll view earlier, so the list is the view that
            // scrolls.
            View contentScrollView = alertController.listView != null ? alertController.listView : alertController.scrollView;
            if (contentScrollView != null) {
                View scrollIndicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View scrollIndicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                // Indicators go only on edges next to a visible panel. The mask covers both edges,
                // so a missing panel clears its edge: with a title but no buttons, only
                // SCROLL_INDICATOR_TOP is set.
                int scrollIndicators = (hasTopPanel ? View.SCROLL_INDICATOR_TOP : 0) | (hasButtonPanel ? View.SCROLL_INDICATOR_BOTTOM : 0);
                contentScrollView.setScrollIndicators(scrollIndicators, View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);
                // The standalone indicator views are removed from the content panel because the
                // scrolling view now draws the indicators itself.
                if (scrollIndicatorUp != null) {
                    resolvedContentPanel.removeView(scrollIndicatorUp);
                }
                if (scrollIndicatorDown != null) {
                    resolvedContentPanel.removeView(scrollIndicatorDown);
                }
            }
        }
        RecycleListView choiceList = alertController.listView;
        if (choiceList != null) {
            ListAdapter listAdapter = alertController.adapter;
            if (listAdapter != null) {
                choiceList.setAdapter(listAdapter);
                int checkedItem = alertController.checkedItem;
                // A checkedItem of -1 or less means no row is preselected. Otherwise that row is
                // checked and scrolled into view.
                if (checkedItem > -1) {
                    choiceList.setItemChecked(checkedItem, true);
                    choiceList.setSelection(checkedItem);
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NestedScrollView scrollView = this.controller.scrollView;
        // The scroll view sees the key first, so a long message can be scrolled from the keyboard.
        // Only keys it does not handle fall through to the default dialog handling.
        if (scrollView != null ? scrollView.executeKeyEvent(event) : false) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        NestedScrollView scrollView = this.controller.scrollView;
        // Key-up events follow the same routing as onKeyDown.
        if (scrollView != null ? scrollView.executeKeyEvent(event) : false) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        // Storing the title lets onCreate use it if the dialog is not built yet. titleView is
        // assigned in onCreate when the standard title is shown, and then it is updated directly.
        controller.title = title;
        TextView textView = controller.titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }
}
