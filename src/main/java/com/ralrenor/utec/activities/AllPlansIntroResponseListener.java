/*
 * Fills the plan intro carousel from the server reply: on a success status, any non-empty result
 * list is appended to the activity's carouselItems and the adapter is refreshed, while other
 * replies are ignored.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.PlansImageVideoResponse;

public final class AllPlansIntroResponseListener implements NetworkManagerListener {

    public final AllPlansIntroActivity activity;

    public AllPlansIntroResponseListener(final AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // A null status is treated as a failure, because equals is called on the literal.
        if (null != response && "success".equals(response.getStatus())) {
            // The cast assumes the request was for plan images and videos; any other response type
            // would throw ClassCastException.
            final PlansImageVideoResponse plansImageVideoResponse = (PlansImageVideoResponse) response;

            if (null != plansImageVideoResponse.getResult() && !plansImageVideoResponse.getResult().isEmpty()) {
                // Results are appended to what the list already holds, so two replies add the
                // items twice.
                activity.carouselItems.addAll(plansImageVideoResponse.getResult());
            }
            activity.carouselAdapter.notifyDataSetChanged();
        }
    }
    
}
