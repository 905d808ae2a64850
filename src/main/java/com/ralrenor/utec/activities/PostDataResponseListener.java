/*
 * Completes an image post on the multiple-image-select screen. On a "success" status it dismisses
 * the loader, finishes the activity and starts TeamActivity; otherwise it dismisses the loader and
 * shows an error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;

public final class PostDataResponseListener implements NetworkManagerListener {
    public final IhbMultipleImageSelectActivity activity;

    public PostDataResponseListener(final IhbMultipleImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String unused = IhbMultipleImageSelectActivity.TAG;


        try {
            // The loader is dismissed on success, on a non-success status and on an exception.
            if ("success".equals(response.getStatus())) {
                PostDataResponse postDataResponse = (PostDataResponse) response;
                this.activity.loaderView.dismissUtecLoader(this.activity);
                // Finishing first removes this screen from the back stack, so going back from
                // TeamActivity does not return here.
                this.activity.finish();
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), TeamActivity.class));
            } else {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                        this.activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // A thrown exception, such as from a null response, still dismisses the loader but
            // shows the user no message.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            e.getMessage();
        }
    }
}
