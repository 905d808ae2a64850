package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Reply to the house details update sent with the family details from the home plan entry screen: a success is counted, a failure shows the default error.
 */
public final class HomePlanEntryHouseUpdateCallback implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;
    public final String memberCount, infants, kids, adults, seniorCitizens;
    /** Shared with the other update callback of the same save; counts the updates that succeeded. */
    public final int[] responseCounter;

    public HomePlanEntryHouseUpdateCallback(HomePlanEntryDetailActivity activity, String memberCount, String infants, String kids, String adults,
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
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            responseCounter[0]++;
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
