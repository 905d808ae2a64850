/*
 * Handles the expert-detail reply for ExpertDetailsActivity. On success with a result, it stores
 * the detail on the activity and copies its profile fields into the activity's Expert, creating
 * one if none exists. It sets the category from queryCategory when present, then calls
 * populateDetails. A null result changes nothing and shows no message; a null reply or failed
 * status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;

public final class ExpertDetailResponseListener implements NetworkManagerListener {
    public final ExpertDetailsActivity activity;

    public ExpertDetailResponseListener(ExpertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if(response != null && "success".equals(response.getStatus())) {
            GetExpertDetailResponse mResponse = (GetExpertDetailResponse) response;

            if (mResponse.getResult() != null) {
                // Keep the fetched detail
                activity.expertDetail = mResponse.getResult();

                // Populate activity Expert details with API data
                if(activity.expert == null) {
                    // A new Expert is created only when none exists, so an existing one keeps any
                    // field not overwritten below, such as its category when queryCategory is
                    // null.
                    activity.expert = new Expert();
                }
                // Save API response data to activity expert
                if(activity.expertDetail != null) {
                    activity.expert.setName(activity.expertDetail.getName());
                    activity.expert.setAvatar(activity.expertDetail.getAvatar());
                    activity.expert.setRating(activity.expertDetail.getRating());
                    activity.expert.setExperience(activity.expertDetail.getExperience());
                    activity.expert.setExpertise(activity.expertDetail.getExpertise());
                    activity.expert.setIsFavourite(activity.expertDetail.getIsFavourite());
                    if(activity.queryCategory != null) {
                        // The category is stored as queryCategory's toString text; with no
                        // queryCategory, the expert's current category is left as it was.
                        activity.expert.setCategory(activity.queryCategory.toString());
                    }
                }

                // Populate UI with data
                activity.populateDetails();
            }
        } else {
            // The error toast uses the app context and the shared default error string.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
