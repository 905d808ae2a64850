/*
 * Click handler bound to the other requirements text label in RequirementsScreen3D.onCreate; it
 * opens that step through openScreen, the same as the radio handler.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.other_requirements.OtherRequirements3D;

public final class OpenOtherRequirementsListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public OpenOtherRequirementsListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.openScreen(OtherRequirements3D.class);
    }
}
