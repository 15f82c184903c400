/*
 * Reads the night-mode flag and theme key from a private preferences file. It resolves that
 * theme's main and translucent color resources, falling back to dark cyan when the key is null,
 * and converts both to long color values. Those values and the flag drive the widget preview
 * content set on this activity.
 */
package com.telsavan.developers3k.mydevice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import unnamed.BaseComponentActivity;
import unnamed.ColorConverter;
import unnamed.ComposableBlock;
import unnamed.ContentHost;
import unnamed.UiFontHelper;
import unnamed.WidgetPreviewContent;

public final class WidgetPreviewActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences data = getSharedPreferences("com.example.mydevicepro", Context.MODE_PRIVATE);
        // Missing keys default to light mode and the "DC" theme.
        Boolean darkMode = data.getBoolean("NightMode", false);
        String theme =  data.getString("Theme", "DC");

        final int widgetColor, widgetContainerColor;
        if (theme != null) {
            widgetColor = UiFontHelper.getColorRes(theme);
            widgetContainerColor = UiFontHelper.getOpacityColorRes(theme);
        } else {
            widgetColor = R.color.dark_cyan;
            widgetContainerColor = R.color.dark_cyan_opacity;
        }

        // getColor resolves each resource id to an ARGB int, which ColorConverter turns into a
        // long.
        long color_choice = ColorConverter.colorToLong(this.getColor(widgetColor));
        long color_choice_opacity = ColorConverter.colorToLong(this.getColor(widgetContainerColor));

        // The numeric arguments are passed to ComposableBlock and WidgetPreviewContent as given.
        ContentHost.setContent(this, new ComposableBlock(-149252152, true, new WidgetPreviewContent(darkMode, color_choice, color_choice_opacity, this,0)));
    }
}
