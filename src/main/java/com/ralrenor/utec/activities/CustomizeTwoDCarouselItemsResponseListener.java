/*
 * Appends the image and video items from a successful plans reply to the activity's carousel list,
 * then refreshes the carousel adapter.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.PlansImageVideoResponse;

public final class CustomizeTwoDCarouselItemsResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            PlansImageVideoResponse plansImageVideoResponse = (PlansImageVideoResponse) restResponse;
            // Items are added to what the list already holds, so each successful reply appends
            // again rather than replacing the list.
            if (!(plansImageVideoResponse.getResult() == null || plansImageVideoResponse.getResult().isEmpty())) {
                this.activity.carouselItems.addAll(plansImageVideoResponse.getResult());
            }
            // The adapter is notified on every successful reply, even when nothing was added.
            this.activity.carouselAdapter.notifyDataSetChanged();
        }
    }

    public CustomizeTwoDCarouselItemsResponseListener(AllPlansIntroActivity customizeTwoDPlanActivity) {
        this.activity = customizeTwoDPlanActivity;
    }
}
