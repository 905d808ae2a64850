/*
 * Handles the reply to an expert review request for an ExpertDetailsActivity. A successful reply
 * with a result is stored on the activity and the details are redrawn. A null reply or any other
 * status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetExpertReviewResponse;

public final class ExpertReviewResponseListener implements NetworkManagerListener {
    public final ExpertDetailsActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            // A success status is taken to mean the reply is a GetExpertReviewResponse; a reply of
            // any other type would throw ClassCastException here.
            GetExpertReviewResponse reviewResponse = (GetExpertReviewResponse) response;
            // A success with no result changes nothing and shows no toast.
            if (reviewResponse.getResult() != null) {
                this.activity.reviewData = reviewResponse.getResult();
                this.activity.populateDetails();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }

    }

    public ExpertReviewResponseListener(ExpertDetailsActivity activity) {
        this.activity = activity;
    }
}
