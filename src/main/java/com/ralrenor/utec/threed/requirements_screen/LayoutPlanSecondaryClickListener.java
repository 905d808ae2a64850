/*
 * Second click handler for the layout plan step that, like LayoutPlanClickListener, hands
 * LayoutPlanActivity3D to openScreen on the stored RequirementsScreen3D on every click.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.layout_plan.LayoutPlanActivity3D;

public final class LayoutPlanSecondaryClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public LayoutPlanSecondaryClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(LayoutPlanActivity3D.class);
    }
}
