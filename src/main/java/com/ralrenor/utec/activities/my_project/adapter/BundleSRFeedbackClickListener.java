/*
 * On a tap, reads the feedback rating of the bundle service request at this position and passes
 * the position and rating to the adapter's onFeedbackClick callback.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackDetails;

public final class BundleSRFeedbackClickListener implements View.OnClickListener {
    public final MyProjectBundleSRAdapter adapter;
    public final int position;

    public BundleSRFeedbackClickListener(MyProjectBundleSRAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        FeedBackDetails feedbackDetails = this.adapter.serviceRequests.get(this.position).getFeedbackDetails();
        Integer rating = feedbackDetails != null ? feedbackDetails.getFeedbackRating() : null;
        // A missing details object and a null rating both become 0, so the callback never receives
        // null.
        if (rating == null) {
            rating = 0;
        }

        this.adapter.onFeedbackClick.invoke(this.position, rating);
    }
}
