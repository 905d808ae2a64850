/*
 * Appends the house plans from a successful plans response to the activity's housePlans list and
 * tells the adapter to redraw; any other status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.utils.Converters;

import java.util.ArrayList;
import java.util.Objects;

public final class CustomizeTwoDPlansResponseListener implements NetworkManagerListener {

    public final AllPlansIntroActivity activity;

    public CustomizeTwoDPlansResponseListener(AllPlansIntroActivity customizeTwoDPlanActivity) {
        this.activity = customizeTwoDPlanActivity;
    }

    @Override
    public final void onResponse( RestResponse restResponse ) {
        int defaultInt = AllPlansIntroActivity.INITIAL_POSITION;
        Objects.requireNonNull(this.activity);
        // The status check ignores case, so "Success" or "SUCCESS" are also accepted.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            PlansResponse plansResponse = ( PlansResponse ) restResponse;
            // Converters.toHousePlanList gets the raw items and the S3 base path from the payload;
            // the results are added to the existing list, so earlier plans stay and each
            // successful response extends it.
            this.activity.housePlans.addAll( Converters.toHousePlanList( plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath() ) );
            ArrayList<HousePlanList> arrayList = this.activity.housePlans;
            // The adapter is notified only when the list holds at least one plan; an empty list
            // after the append leaves the view untouched.
            if (arrayList != null && arrayList.size() > 0) {
                this.activity.housePlansAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        AndroidDesignHelper.showStatusToast( this.activity.getApplicationContext(), this.activity.getResources().getString( R.string.common_default_error_message ), 3 );
    }

}
