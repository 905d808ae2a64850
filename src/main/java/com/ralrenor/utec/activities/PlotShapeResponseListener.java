package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;

/**
 * Handles the plot details fetched when the data collection choice screen opens. The
 * rectangular-plot option (fill four questions) only applies to a rectangular plot, so it is
 * hidden when the plot is non-rectangular. The shape is kept on the activity, which picks the
 * next screen by it.
 */
public final class PlotShapeResponseListener implements NetworkManagerListener<String> {

    public final SelectDataCollectionActivity activity;

    public PlotShapeResponseListener(SelectDataCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            GetPlotHouseDetailsResponse detailsResponse = (GetPlotHouseDetailsResponse) restResponse;
            if (detailsResponse.getPayload() != null) {
                activity.plotShape = detailsResponse.getPayload().getPlotShape();
                boolean nonRectangular = "non-rectangular".equals(activity.plotShape);
                activity.rectangularPlotCard.setVisibility(nonRectangular ? View.GONE : View.VISIBLE);
            }
        } else {
            AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
