/*
 * Click handler for the plot dimensions step: every click passes PlotDimensions3D to openScreen on
 * the RequirementsScreen3D given at construction, nothing more.
 */
package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.plot_dimensions.PlotDimensions3D;

public final class PlotDimensionsClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public PlotDimensionsClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        this.screen.openScreen(PlotDimensions3D.class);
    }
}
