/*
 * Click handler for the reference image step: every click passes ReferenceImageActivity3D to
 * openScreen on the RequirementsScreen3D given to the constructor, nothing more.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.reference_image.ReferenceImageActivity3D;

public final class ReferenceImageClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public ReferenceImageClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(ReferenceImageActivity3D.class);
    }
}
