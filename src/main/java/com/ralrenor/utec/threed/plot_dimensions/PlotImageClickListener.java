/*
 * Handles the next arrow by running the screen's checks and plot image upload, and prints any
 * MarshallingInternalError instead of passing it on.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.view.View;

import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;

public final class PlotImageClickListener implements View.OnClickListener {
    public final PlotDimensions3D plotDimensions;

    public PlotImageClickListener(PlotDimensions3D plotDimensions) {
        this.plotDimensions = plotDimensions;
    }

    @Override
    public final void onClick(View v) {
        try {
            this.plotDimensions.uploadPlotImage();
        } catch (MarshallingInternalError e) {
            e.printStackTrace();
        }
    }

}
