/*
 * Handles the network reply to a check of whether the design on a web view screen is a favourite.
 * A reply with status "success" is treated as a GetFavouriteResponse, and its favourite flag is
 * passed to the activity's updateFavouriteStatus. A null reply or any other status shows a red
 * toast with the default error message instead.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.favouriteServiceObjects.responseObject.GetFavouriteResponse;

/**
 * Receives response to check if this design is favourite or not
 */
public final class FavouriteStatusResponseListener implements NetworkManagerListener {
    public final WebViewActivity activity;

    public FavouriteStatusResponseListener(WebViewActivity value) {
        activity = value;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The cast below depends on a successful reply always being a GetFavouriteResponse; any
        // other reply type would throw a ClassCastException.
        if (response != null && "success".equals(response.getStatus())) {
            GetFavouriteResponse getFavouriteResponse = (GetFavouriteResponse) response;
            String favouriteText = "" + getFavouriteResponse.getResult().getIsFavourite();

            activity.updateFavouriteStatus(getFavouriteResponse.getResult().getIsFavourite());
        } else {
            AndroidDesignHelper.showRedToast(
                    activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message)
            );
        }
    }
}
