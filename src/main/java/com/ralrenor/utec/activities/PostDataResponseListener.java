package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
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
            // The loader is dismissed on success, on a non-success status and on an exception.
            if ("success".equals(response.getStatus())) {
                PostDataResponse postDataResponse = (PostDataResponse) response;
                activity.loaderView.dismissUtecLoader(activity);
                activity.finish();
                activity.startActivity(new Intent(activity.getApplicationContext(), TeamActivity.class));
            } else {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            e.getMessage();
        }
    }
}
