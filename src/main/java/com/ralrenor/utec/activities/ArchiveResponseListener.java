/*
 * Handles the reply to an archive request from the layout plan details screen. It dismisses the
 * activity's loader first. On a "success" status it shows the server's message as a success toast
 * and closes the screen. Any other status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ResponseForArchieve;

public final class ArchiveResponseListener implements NetworkManagerListener {
    public final SelectLayoutPlanDetailsActivity activity;

    public ArchiveResponseListener(final SelectLayoutPlanDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed before any branch, so it never stays up, whatever the reply.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if (response != null && "success".equals(response.getStatus())) {

            // The cast relies on a success reply here being a ResponseForArchieve; any other
            // subtype would throw ClassCastException.
            ResponseForArchieve responseForArchieve = (ResponseForArchieve) response;

            // A success reply with a null result does nothing more: no toast, and the screen stays
            // open.
            if (responseForArchieve.getResult() != null) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), responseForArchieve.getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
                this.activity.finish();
            }

        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
