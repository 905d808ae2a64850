package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Reply to the family details update of the family details screen, handed to the screen with the
 * counts that were sent.
 */
public final class FamilyDetailsUpdateCallback implements NetworkManagerListener {
    public final FamilyDetailsActivity activity;
    public final String memberCount, infants, kids, adults, seniorCitizens;

    public FamilyDetailsUpdateCallback(FamilyDetailsActivity activity, String memberCount, String infants,
            String kids, String adults, String seniorCitizens) {
        this.activity = activity;
        this.memberCount = memberCount;
        this.infants = infants;
        this.kids = kids;
        this.adults = adults;
        this.seniorCitizens = seniorCitizens;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.handleUpdateResponse(restResponse, memberCount, infants, kids, adults);
    }
}
