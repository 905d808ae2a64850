package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;

/**
 * On a successful post, closes the image selector and opens the team screen.
 */
public final class PostDataResponseListener implements NetworkManagerListener {
    public final IhbMultipleImageSelectActivity activity;

    public PostDataResponseListener(final IhbMultipleImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        IhbMultipleImageSelectActivity activity = this.activity;
        String unused = IhbMultipleImageSelectActivity.TAG;


        try {
            // On a non-success status the loader stays visible, because it is dismissed only on
            // success or on an exception.
            if ("success".equals(response.getStatus())) {
                PostDataResponse postDataResponse = (PostDataResponse) response;
                activity.loaderView.dismissUtecLoader(activity);
                activity.finish();
                activity.startActivity(new Intent(activity.getApplicationContext(), TeamActivity.class));
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            e.getMessage();
        }
    }
}
