/*
 * Click handler for the layout plan step: every click passes LayoutPlanActivity3D to openScreen on
 * the RequirementsScreen3D stored at construction, nothing more.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.layout_plan.LayoutPlanActivity3D;

public final class LayoutPlanClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public LayoutPlanClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(LayoutPlanActivity3D.class);
    }
}
