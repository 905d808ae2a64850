/*
 * Forwards each network response to the activity's like handler with the item index and label
 * given at construction, tags it as "video" and passes false as the last argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class CustomizeTwoDPlanResponseListener implements NetworkManagerListener {

    public final AllPlansIntroActivity activity;
    public final int index;
    public final String label;

    public CustomizeTwoDPlanResponseListener(AllPlansIntroActivity activity, int index, String label) {
        this.activity = activity;
        this.index = index;
        this.label = label;
    }

    @Override
    public final void onResponse(RestResponse response) {
        response.toString();
        activity.handleLikeResponse(response, index, label, "video", false);
    }
}
