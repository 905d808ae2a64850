/*
 * Handles the reply to an ask-the-expert request. On a "success" status with a result, it stores
 * the result's value as the activity's phone number. It then shows the number in the dial text as
 * the dial prompt string, a space, the number and a full stop. Other statuses change nothing, and
 * any exception raised while handling is caught and dropped.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects.AskExpertResponse;

public final class AskExpertResponseListener implements NetworkManagerListener {
    public final ExpertHomeActivity activity;

    public AskExpertResponseListener(ExpertHomeActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = ExpertHomeActivity.TAG;
        // A null reply also ends in the catch, through the getStatus call.
        try {
            if ("success".equals(restResponse.getStatus())) {
                // The cast assumes a success reply here is an AskExpertResponse; any other type
                // throws ClassCastException, which the catch below swallows.
                AskExpertResponse expertResponse = (AskExpertResponse) restResponse;
                if (expertResponse.getResult() != null) {
                    this.activity.phoneNumber = expertResponse.getResult().getValue();
                    this.activity.askExpertDialText.setText(this.activity.getResources().getString(R.string.ask_the_expert_dial)
                            + " " + this.activity.phoneNumber + ".");
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
