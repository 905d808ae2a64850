/*
 * Click handler bound to the color palette radio row in RequirementsScreen3D.onCreate; it opens
 * the color palette step through the screen's openScreen.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.color_palette.activity.ColorPaletteActivity3D;

public final class OpenColorPaletteListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public OpenColorPaletteListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.openScreen(ColorPaletteActivity3D.class);
    }
}
