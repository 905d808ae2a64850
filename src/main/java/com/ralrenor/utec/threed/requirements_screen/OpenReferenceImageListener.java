/*
 * Click handler bound to the reference image radio row in RequirementsScreen3D.onCreate; it opens
 * the reference image step through the screen's openScreen.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.reference_image.ReferenceImageActivity3D;

public final class OpenReferenceImageListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public OpenReferenceImageListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.openScreen(ReferenceImageActivity3D.class);
    }
}
