/*
 * Decides from a feedback-status reply whether to open the feedback screen for the plan on show. A
 * failed status, or a result missing its reaction flag, shows an error toast. An unsubmitted
 * reaction starts FeedbackServiceActivity with a service request id and the type; an
 * already-submitted one closes the activity. The id comes from the current plan's design details
 * when present, and from the activity's own field otherwise.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RequestForFeedbackStatusResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.List;
import java.util.Objects;

public final class FeedbackStatusListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity activity;
    public final String type;

    public FeedbackStatusListener(PlansSwipeDetailActivity plansSwipeDetailActivity, String type) {
        this.activity = plansSwipeDetailActivity;
        this.type = type;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        MyDesignDetailVr myDesignDetailVr;
        Objects.requireNonNull(this.activity);
        if (!"success".equals(restResponse.getStatus())) {
            AppHelpers.showPlansSwipeToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        } else if (((RequestForFeedbackStatusResponse) restResponse).getResult() == null || ((RequestForFeedbackStatusResponse) restResponse).getResult().getIsReactionSubmitted() == null) {
            // A null reaction flag is treated like a failed call rather than as "not submitted".
            AppHelpers.showPlansSwipeToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        } else if (!((RequestForFeedbackStatusResponse) restResponse).getResult().getIsReactionSubmitted().booleanValue()) {
            Intent intent = new Intent(this.activity, FeedbackServiceActivity.class);
            long serviceRequestId = this.activity.serviceRequestId;
            List<HousePlanList> list = this.activity.housePlans;
            if (list != null) {
                // When the plan list is loaded, the plan under the pager's current page supplies
                // the details; without the list, the adapter's first fragment does.
                myDesignDetailVr = list.get(this.activity.viewPager.getCurrentItem()).getMyDesignDetailVr();
            } else {
                myDesignDetailVr = this.activity.pagerAdapter.getFragment(0).getMyDesignDetailVr();
            }
            if (myDesignDetailVr != null) {
                // The activity's id is replaced only when design details exist.
                serviceRequestId = myDesignDetailVr.getServiceRequestId();
            }
            intent.putExtra("feedback_type", "Design");
            intent.putExtra("serviceRequestId", serviceRequestId);
            intent.putExtra("type", this.type);
            this.activity.startActivity(intent);
        } else {
            // Feedback was already given, so the screen just closes.
            this.activity.finish();
        }
    }
}
