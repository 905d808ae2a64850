/*
 * Swaps two layouts, hiding the first and showing the second, but only while the activity's
 * compass-reading tutorial dialog exists; otherwise a tap does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.LinearLayout;

public final class CompassToggleClickListener implements View.OnClickListener {
    public final TwodCompassReadingActivity activity;
    public final LinearLayout hiddenLayout;
    public final LinearLayout shownLayout;

    public CompassToggleClickListener(TwodCompassReadingActivity twodCompassReadingActivity, LinearLayout linearLayout, LinearLayout shownLayout) {
        this.activity = twodCompassReadingActivity;
        this.hiddenLayout = linearLayout;
        this.shownLayout = shownLayout;
    }

    @Override
    public final void onClick(View view) {
        // Only checks that the dialog is non-null, not whether it is showing.
        if (this.activity.mCompassReadingTutorialDialog != null) {
            this.hiddenLayout.setVisibility(View.GONE);
            this.shownLayout.setVisibility(View.VISIBLE);
        }
    }
}
