/*
 * Handles the existing service details response on the on-site consultancy reschedule screen,
 * showing a dialog of existing services when the list is not empty.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceDetailsResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceList;

import java.util.List;

public final class OnSiteRescheduleListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;

    @Override
    public final void onResponse(RestResponse response) {
        OnSiteConsultancyRescheduleActivityNew activity = this.activity;

        // The response is cast without a status check, so the listener expects an
        // ExistingServiceDetailsResponse with a non-null result.
        List<ExistingServiceList> existingServiceLists = ((ExistingServiceDetailsResponse) response).getResult();
        if (existingServiceLists.size() > 0) {
            // runOnUiThread runs the dialog at once when already on the UI thread and posts it
            // otherwise; an empty list shows no dialog.
            activity.runOnUiThread(new ExistingServiceDialogRunnable(activity, existingServiceLists));
        }
    }

    public OnSiteRescheduleListener(OnSiteConsultancyRescheduleActivityNew onSiteConsultancyRescheduleActivityNew) {
        activity = onSiteConsultancyRescheduleActivityNew;
    }
}
