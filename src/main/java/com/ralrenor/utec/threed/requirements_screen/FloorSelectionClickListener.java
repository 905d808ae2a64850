/*
 * Click handler for the floors step: every click passes FloorSelectionActivity3D to openScreen on
 * the RequirementsScreen3D held since construction, and does nothing else.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D;

public final class FloorSelectionClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public FloorSelectionClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(FloorSelectionActivity3D.class);
    }
}
