/*
 * Closes the tutorial dialog held by the activity; the second page's continue button uses it to
 * end the two-page walkthrough.
 */
package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;

public final class DismissTutorialClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;

    public DismissTutorialClickListener(CompassReadingActivity3D compassReadingActivity3D) {
        this.activity = compassReadingActivity3D;
    }

    @Override
    public final void onClick(View view) {
        this.activity.tutorialDialog.dismiss();
    }
}
