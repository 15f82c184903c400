// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: viewRef holds the sheet's
// view, startSettling(view, state, isReleasingView) moves the sheet to a state (3 expanded, 5 hidden).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    public Reference viewRef;
    public int state = 5;

    public void startSettling(View child, int targetState, boolean isReleasingView) {
        state = targetState;
        child.setVisibility(targetState == 5 ? View.INVISIBLE : View.VISIBLE);
    }
}
