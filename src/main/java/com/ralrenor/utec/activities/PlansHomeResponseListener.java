/*
 * Handles the house plans list response for the home activity. On a success status it converts the
 * payload into plan items, appends them to the activity's shared list and refreshes the adapter;
 * any other status shows a generic error toast.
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

public final class PlansHomeResponseListener implements NetworkManagerListener {
    public final PlansHomeActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            restResponse.toString();
            // Status is compared ignoring case, so "SUCCESS" also counts; the cast below relies on
            // a successful response being a PlansResponse.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                PlansResponse plansResponse = (PlansResponse) restResponse;
                // Items are appended rather than replacing earlier ones, so repeated responses add
                // to the list; the payload's base path is passed to the converter with the raw
                // entries.
                activity.housePlans.addAll(Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath()));
                ArrayList<HousePlanList> housePlans = activity.housePlans;
                // The adapter is notified only when the list holds at least one item.
                if (housePlans != null && housePlans.size() > 0) {
                    activity.housePlansAdapter.notifyDataSetChanged();
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast or a null payload, is printed and swallowed, so
            // no toast is shown for it.
            e.printStackTrace();
        }
    }

    public PlansHomeResponseListener(PlansHomeActivity plansHomeActivity) {
        activity = plansHomeActivity;
    }
}
