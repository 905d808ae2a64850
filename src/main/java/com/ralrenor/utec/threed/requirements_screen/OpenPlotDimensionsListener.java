/*
 * Click handler bound to the plot dimension radio row in RequirementsScreen3D.onCreate; it opens
 * the plot dimensions step through openScreen.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.plot_dimensions.PlotDimensions3D;

public final class OpenPlotDimensionsListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public OpenPlotDimensionsListener(RequirementsScreen3D screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.openScreen(PlotDimensions3D.class);
    }
}
