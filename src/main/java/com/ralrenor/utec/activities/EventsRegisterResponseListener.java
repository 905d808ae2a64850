/*
 * Handles the response to an event registration. The loader is dismissed for any response. On a
 * success status, registered is set to true, a success toast is shown and the event details are
 * reloaded. Any other status gets no message.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class EventsRegisterResponseListener implements NetworkManagerListener {

    public final com.ralrenor.utec.activities.EventsDetailsActivity activity;

    public EventsRegisterResponseListener(final com.ralrenor.utec.activities.EventsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.ralrenor.utec.restObjects.RestResponse response) {
        // Dismissing the loader before the status check closes it on both the success and failure
        // paths.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equalsIgnoreCase(response.getStatus())) {
            activity.registered = true;
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.events_registered), AndroidDesignHelper.TYPE_SUCCESS);
            // The reload runs after registered is set to true.
            activity.loadEventDetails();
        }
    }
}
