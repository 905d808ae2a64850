/*
 * Moves the tutorial from the first page to the second when the first continue button is pressed.
 * The switch happens only while the activity holds a tutorial dialog, and the dialog stays open;
 * DismissTutorialClickListener closes it.
 */
package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;
import android.widget.LinearLayout;

public final class TutorialNextClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public TutorialNextClickListener(CompassReadingActivity3D compassReadingActivity3D, LinearLayout firstLayout, LinearLayout secondLayout) {
        this.activity = compassReadingActivity3D;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.tutorialDialog != null) {
            this.firstLayout.setVisibility(View.GONE);
            this.secondLayout.setVisibility(View.VISIBLE);
        }
    }
}
