/*
 * On a tap, reads the feedback rating of the service request at this position and passes the
 * position and rating to the adapter's onActionClick callback.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackDetails;

public final class ServiceRequestFeedbackClickListener implements View.OnClickListener {
    public final ServiceRequestListAdapter adapter;
    public final int position;

    public ServiceRequestFeedbackClickListener(ServiceRequestListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        FeedBackDetails feedbackDetails = this.adapter.items.get(this.position).getFeedbackDetails();
        Integer rating = feedbackDetails != null ? feedbackDetails.getFeedbackRating() : null;
        // A missing details object and a null rating are both sent as 0, so the callback never
        // receives null.
        if (rating == null) {
            rating = 0;
        }

        this.adapter.onActionClick.invoke(this.position, rating);
    }
}
