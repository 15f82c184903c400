// Stand-in for com.google.android.material.button.MaterialButton: a button with an icon of a set size.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

public class MaterialButton extends Button {
    public Drawable icon;
    public int iconSize;

    public MaterialButton(Context context) {
        super(context);
    }

    public void setIconSize(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("iconSize cannot be less than 0");
        }
        if (iconSize != size) {
            iconSize = size;
            if (icon != null) {
                // A size of 0 gives empty bounds here, whereas the library's button then uses the
                // icon's intrinsic size.
                icon.setBounds(0, 0, size, size);
            }
            setCompoundDrawablesRelative(icon, null, null, null);
        }
    }
}
