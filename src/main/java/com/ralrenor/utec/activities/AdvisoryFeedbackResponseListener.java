/*
 * Handles the network reply to an advisory feedback submission. A status exactly equal to
 * "success" (case-sensitive) closes the activity. Any other status leaves the screen open and
 * shows a REST error toast built from the response, using the application context.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class AdvisoryFeedbackResponseListener implements NetworkManagerListener
{
    public final AdvisoryFeedbackActivity activity;

    public AdvisoryFeedbackResponseListener(AdvisoryFeedbackActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response)
    {

        if ("success".equals(response.getStatus()))
        {
            this.activity.finish();
        }
        else
        {
            AppHelpers.showRestErrorToast(response,
                 this.activity.getApplicationContext(),
                 3);
        }
    }
}
