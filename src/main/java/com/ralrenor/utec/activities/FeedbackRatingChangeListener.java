/*
 * Feedback item listener that keeps the activity's selectedSubCatIds in step with taps. A childPos
 * of 143 adds the id, and any other value removes it.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.activities.my_project.Listener.RecycleViewFeedBAckClickListener;

public final class FeedbackRatingChangeListener implements RecycleViewFeedBAckClickListener {


    public final FeedBackRatingDetailsActivity activity;

    public FeedbackRatingChangeListener(FeedBackRatingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFeedbackClick(View view, int parentPos, int childPos, int id) {
        if (childPos == 143) {
            activity.selectedSubCatIds.add(id);
        } else {
            // Boxing the id makes a List remove the matching value rather than the element at
            // index id.
            activity.selectedSubCatIds.remove(Integer.valueOf(id));
        }

    }
}
