/*
 * Handles the reply to the design list request of VRFinaliseDesignActivity. A success with a
 * non-empty result converts the designs, adds them to the screen's shared list and shows the
 * scroll content. A success with a null or empty result shows the empty view without any message.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignVRResponse;
import com.ralrenor.utec.utils.Converters;

/**
 * Loads the user's designs into the finalise-design list. When there is nothing to show, the empty
 * view replaces the scroll content, as it does when the request cannot be sent.
 */
public final class DesignListCallback implements NetworkManagerListener {
    public final VRFinaliseDesignActivity activity;

    public DesignListCallback(VRFinaliseDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The loader is dismissed first, so it closes on every path, including a null response.
        activity.loaderView.dismissUtecLoader(activity);
        if (response != null && "success".equals(response.getStatus())
                && ((GetMyDesignVRResponse) response).getResult() != null
                && !((GetMyDesignVRResponse) response).getResult().isEmpty()) {
            // Designs are appended, not replaced, so a second successful reply adds its items
            // after the earlier ones.
            activity.designs.addAll(Converters.myDesignsToVrList(((GetMyDesignVRResponse) response).getResult()));
            activity.adapter.notifyDataSetChanged();
            activity.emptyView.setVisibility(View.GONE);
            activity.mainScrollView.setVisibility(View.VISIBLE);
            return;
        }
        activity.mainScrollView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
        if (response == null || !"success".equals(response.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
