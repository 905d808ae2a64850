package com.ralrenor.utec.threed.plot_dimensions;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * App bar call icon: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission).
 */
public final class CommonUtilsClickListener implements View.OnClickListener
{
    public final PlotDimensions3D plotDimensions;


    public CommonUtilsClickListener(PlotDimensions3D plotDimensions) {
        this.plotDimensions = plotDimensions;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.startCallWithPermission(this.plotDimensions);
    }
}
