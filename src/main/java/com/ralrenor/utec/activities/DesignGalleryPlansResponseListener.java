/*
 * Handles the house plans response for the design gallery intro screen. On a success status it
 * converts the payload into HousePlanList items, using the payload's S3 base path. It splits those
 * items between the activity's recommended and preferred lists, based on pageNumber and
 * maxFilterCount, and then refreshes both adapters. Any other status shows a red error toast.
 * isLoading is cleared on every path.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.utils.Converters;

import java.util.List;

public final class DesignGalleryPlansResponseListener implements NetworkManagerListener {

    public final com.ralrenor.utec.activities.DesignGalleryIntroActivity activity;

    public DesignGalleryPlansResponseListener(final com.ralrenor.utec.activities.DesignGalleryIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.ralrenor.utec.restObjects.RestResponse response) {
        // The comparison ignores case, and a null status does not match, so a null status takes
        // the error branch.
        if ("success".equalsIgnoreCase(response.getStatus())) {

            // The cast requires the response to be a PlansResponse; any other subtype throws
            // ClassCastException here.
            PlansResponse plansResponse = (PlansResponse) response;

            // A null or empty plan list adds nothing and refreshes no adapter, but isLoading is
            // still cleared below.
            if (plansResponse.getPayload().getResponse() != null &&
                    !plansResponse.getPayload().getResponse().isEmpty()) {


                List<HousePlanList> tempHousePlans = Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath());
                // Example with maxFilterCount 4 and 10 plans: on page 0, plans 0 to 3 go to
                // recommendedPlans and plans 4 to 9 go to preferredPlans; on any later page, all
                // 10 go to preferredPlans.
                if (tempHousePlans.size() > activity.maxFilterCount) {
                    //Check Default load
                    if (activity.pageNumber == 0) {
                        for (int i = 0; i < activity.maxFilterCount; i++) {
                            activity.recommendedPlans.add(tempHousePlans.get(i));
                        }

                        for (int i = activity.maxFilterCount; i < tempHousePlans.size(); i++) {
                            activity.preferredPlans.add(tempHousePlans.get(i));
                        }
                    } else {
                        activity.preferredPlans.addAll(tempHousePlans);
                    }
                } else if (activity.pageNumber == 0) {
                    activity.recommendedPlans.addAll(tempHousePlans);
                } else {
                    activity.preferredPlans.addAll(tempHousePlans);
                }

                // Both adapters are refreshed even when only one list received items.
                activity.recommendedAdapter.notifyDataSetChanged();
                activity.preferredAdapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showRedToast(activity,
                    activity.getResources().getString(R.string.common_default_error_message));
        }

        activity.isLoading = false;
    }
}
