/*
 * Keeps the activity's selected feedback option ids in step with taps in the feedback list. Only
 * the action type and option id are used; the view and position are ignored.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.activities.my_project.Listener.RecycleViewFeedBAckClickListener;

public final class FeedBackRatingSelectionListener implements RecycleViewFeedBAckClickListener {
    public final FeedBackRatingDetailsActivity activity;

    public FeedBackRatingSelectionListener(FeedBackRatingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.activities.my_project.Listener.RecycleViewFeedBAckClickListener
    public final void onFeedbackClick(View view, int position, int actionType, int optionId) {
        // 143 selects the option, anything else deselects it
        if (actionType == 143) {
            this.activity.selectedCatIds.add(Integer.valueOf(optionId));
        } else {
            // Boxing with Integer.valueOf makes remove match the value itself, so if
            // selectedCatIds is a List the id is not taken as an index.
            this.activity.selectedCatIds.remove(Integer.valueOf(optionId));
        }
    }
}
