/*
 * Completes a favourite request on the visualization detail screen. The loader is dismissed either
 * way. A "success" status, compared ignoring case, sets the favourite state to true. Any other
 * status shows the default error toast and sets it to false.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VisualizationResultListener implements NetworkManagerListener
{
    public final VisualizationDetailActivity activity;

    public VisualizationResultListener(final VisualizationDetailActivity detailActivity)
    {
        activity = detailActivity;
    }

    @Override
    public final void onResponse(final RestResponse response)
    {
        // A null response throws here, before the loader is dismissed.
        if ("success".equalsIgnoreCase(response.getStatus()))
        {
            activity.loaderView.dismissUtecLoader(activity);
            activity.setFavouriteState(true);
        }
        else
        {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            activity.setFavouriteState(false);
        }
    }

}
