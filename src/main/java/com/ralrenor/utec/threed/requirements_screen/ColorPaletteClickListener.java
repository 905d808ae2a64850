/*
 * Click handler for the color palette step: every click hands ColorPaletteActivity3D to openScreen
 * on the RequirementsScreen3D given to the constructor, with no other side effect.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.color_palette.activity.ColorPaletteActivity3D;

public final class ColorPaletteClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public ColorPaletteClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(ColorPaletteActivity3D.class);
    }
}
