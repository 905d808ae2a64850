/*
 * Handles the reset action by asking CommonApiClass again for the current service request's draft,
 * so onGetDraftReturned rewrites the fields and labels from it.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.view.View;

import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class RefreshDraftClickListener implements View.OnClickListener {
    public final PlotDimensions3D plotDimensions;

    public RefreshDraftClickListener(PlotDimensions3D plotDimensions) {
        this.plotDimensions = plotDimensions;
    }

    @Override
    public final void onClick(View view) {
        // Uses the same service request id source and loader view as the first load in onCreate.
        CommonApiClass.getDraft(this.plotDimensions,
                String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()),
                this.plotDimensions.binding.loaderView);
    }
}
