package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Reply to the family details update sent with the house details from the home plan entry screen: the screen checks and records the update, and a success is counted.
 */
public final class HomePlanEntryFamilyUpdateCallback implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;
    public final String memberCount, infants, kids, adults, seniorCitizens;
    /** Shared with the other update callback of the same save; counts the updates that succeeded. */
    public final int[] responseCounter;

    public HomePlanEntryFamilyUpdateCallback(HomePlanEntryDetailActivity activity, String memberCount, String infants, String kids, String adults,
            String seniorCitizens, int[] responseCounter) {
        this.activity = activity;
        this.memberCount = memberCount;
        this.infants = infants;
        this.kids = kids;
        this.adults = adults;
        this.seniorCitizens = seniorCitizens;
        this.responseCounter = responseCounter;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (Boolean.TRUE.equals(activity.handleFamilyUpdateResponse(restResponse, infants, kids, adults, seniorCitizens))) {
            responseCounter[0]++;
        }
    }
}
