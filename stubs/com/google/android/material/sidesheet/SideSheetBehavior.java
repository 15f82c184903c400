// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: B holds the sheet's view,
// z(view, state, fromDrag) moves the sheet to a state (3 expanded, 5 hidden).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    public Reference B;
    public int state = 5;

    public void z(View child, int targetState, boolean fromDrag) {
        state = targetState;
        child.setVisibility(targetState == 5 ? View.INVISIBLE : View.VISIBLE);
    }
}
