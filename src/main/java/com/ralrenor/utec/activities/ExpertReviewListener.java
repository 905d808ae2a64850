/*
 * Loads the expert review for a material's details screen. A successful reply with a result is
 * stored in the activity's reviewData, and the views are rebuilt through populateViews. A null or
 * non-success reply shows the default error message. A success reply without a result leaves the
 * screen unchanged and shows no message.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects.GetExpertReviewResponse;

import java.util.Objects;

public final class ExpertReviewListener implements NetworkManagerListener {

    public final MaterialSearchDetailsActivity materialSearchDetailsActivity;

    public ExpertReviewListener(MaterialSearchDetailsActivity materialSearchDetailsActivity) {
        this.materialSearchDetailsActivity = materialSearchDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        String TAG = this.materialSearchDetailsActivity.TAG;
        Objects.requireNonNull(this.materialSearchDetailsActivity);

        if (response !=null && "success".equals(response.getStatus())) {

            GetExpertReviewResponse reviewResponse = (GetExpertReviewResponse) response;

            if (null != ((GetExpertReviewResponse) response).getResult()) {
                // Stored first so it is already in place when populateViews runs on the next line.
                this.materialSearchDetailsActivity.reviewData = reviewResponse.getResult();
                this.materialSearchDetailsActivity.populateViews();
            }
        } else AppHelpers.showMaterialToast(this.materialSearchDetailsActivity, R.string.common_default_error_message, this.materialSearchDetailsActivity.getApplicationContext(), 3);
    }
}
