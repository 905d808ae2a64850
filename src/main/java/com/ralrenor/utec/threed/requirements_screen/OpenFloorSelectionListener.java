/*
 * Click handler bound to the floors text label in RequirementsScreen3D.onCreate; it opens the
 * floor selection step through the screen's openScreen.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D;

public final class OpenFloorSelectionListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public OpenFloorSelectionListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.openScreen(FloorSelectionActivity3D.class);
    }
}
