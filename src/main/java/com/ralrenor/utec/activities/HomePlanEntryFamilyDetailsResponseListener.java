/*
 * Fills the family counts of the home plan entry screen from a successful family details reply.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;

import java.util.Objects;

public final class HomePlanEntryFamilyDetailsResponseListener implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;

    @Override
    public final void onResponse(RestResponse response) {

        String tag = HomePlanEntryDetailActivity.TAG;
        // Fails at once with a NullPointerException if the listener was built without a screen.
        Objects.requireNonNull(this.activity);
        try {
            String status = response.getStatus();
            // Only the exact status "success" is handled and other statuses are ignored; an
            // exception from a null reply or a failing cast lands in the outer catch.
            if ("success".equals(status)) {
                GetFamilyDetailsResponse familyResponse = (GetFamilyDetailsResponse) response;
                try {
                    this.activity.populateFamilyCounts(familyResponse.getResult());

                } catch (Exception e) {
                    // A failure while filling the counts shows the generic error toast instead.
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } catch (Exception e) {
            e.toString();
        }


    }

    public HomePlanEntryFamilyDetailsResponseListener(HomePlanEntryDetailActivity homePlanEntryDetailActivity) {
        this.activity = homePlanEntryDetailActivity;
    }
}
