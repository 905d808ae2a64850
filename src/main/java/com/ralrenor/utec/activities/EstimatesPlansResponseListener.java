/*
 * Handles the house plan list response for the estimates screen. On success it takes the designs
 * list and, if the list has any entries, sets a new HousePlansAdapter on the activity's design
 * recycler view. Any other status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.HousePlansAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class EstimatesPlansResponseListener implements NetworkManagerListener {
    public final EstimatesActivity activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = EstimatesActivity.TAG;
        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            // A success response must be a HousePlanResponse whose result and designs list are
            // non-null. Otherwise this line throws ClassCastException or NullPointerException.
            ArrayList<HousePlanList> designs = ((HousePlanResponse) restResponse).getResult().getDesigns();
            designs.size();
            // An empty list sets no adapter, so whatever the recycler view showed before stays in
            // place.
            if (designs.size() > 0) {
                HousePlansAdapter housePlansAdapter = new HousePlansAdapter(designs, true, this.activity, true, false);
                this.activity.designRecyclerView.setAdapter(housePlansAdapter);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public EstimatesPlansResponseListener(EstimatesActivity estimatesActivity) {
        this.activity = estimatesActivity;
    }
}
