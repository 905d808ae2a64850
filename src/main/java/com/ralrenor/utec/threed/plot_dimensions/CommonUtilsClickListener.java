package com.ralrenor.utec.threed.plot_dimensions;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * Forwards the toolbar action icon click to the shared toolbar handler, passing this screen along.
 */
public final class CommonUtilsClickListener implements View.OnClickListener
{
    public final PlotDimensions3D plotDimensions;


    public CommonUtilsClickListener(PlotDimensions3D plotDimensions) {
        this.plotDimensions = plotDimensions;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.onToolbarActionClick(this.plotDimensions);
    }
}
