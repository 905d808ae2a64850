/*
 * Handles the tutorial images response: it first dismisses the activity's loader, then on a
 * success status appends the returned items to the activity's image list and refreshes its
 * adapter.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.PlansImageVideoResponse;

public final class PlansTutorialResponseListener implements NetworkManagerListener {
    public final PlansTutorialPageActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed before any check, so the loader closes even on a null or failed response.
        activity.loaderView.dismissUtecLoader(activity);
        // Status comparison is case sensitive here, unlike the plans home listener.
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            PlansImageVideoResponse plansImageVideoResponse = (PlansImageVideoResponse) restResponse;
            if (plansImageVideoResponse.getResult() != null && !plansImageVideoResponse.getResult().isEmpty()) {
                activity.imageList.addAll(plansImageVideoResponse.getResult());
            }
            // The adapter is notified on every success, even when no items were added.
            activity.imageAdapter.notifyDataSetChanged();
        }
    }

    public PlansTutorialResponseListener(PlansTutorialPageActivity plansTutorialPageActivity) {
        activity = plansTutorialPageActivity;
    }
}
