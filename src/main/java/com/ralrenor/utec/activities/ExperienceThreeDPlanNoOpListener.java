/*
 * Gives one shared listener that accepts a network response and takes no action on it, for
 * requests whose reply is not acted on.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ExperienceThreeDPlanNoOpListener implements NetworkManagerListener {

    public static final ExperienceThreeDPlanNoOpListener INSTANCE = new ExperienceThreeDPlanNoOpListener();

    @Override
    public final void onResponse(RestResponse response) {
        String tag = ExperienceThreeDPlanActivity.TAG;
    }
}
