package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Tutorial "continue" on page one: hides the first page and shows the second.
 */
public final class TutorialNextClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public TutorialNextClickListener(CompassReadingActivity3D compassReadingActivity3D, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.activity = compassReadingActivity3D;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is created in onCreate, so this check only matters if that field is cleared
        // later.
        if (this.activity.tutorialDialog != null) {
            this.firstLayout.setVisibility(View.GONE);
            this.secondLayout.setVisibility(View.VISIBLE);
        }
    }
}
