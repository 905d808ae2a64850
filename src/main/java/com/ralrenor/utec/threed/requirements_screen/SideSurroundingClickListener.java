/*
 * Click handler for the site surrounding step: every click passes SideSurroundingActivity from the
 * data collection package to openScreen on the stored RequirementsScreen3D.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;

public final class SideSurroundingClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public SideSurroundingClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(SideSurroundingActivity.class);
    }
}
