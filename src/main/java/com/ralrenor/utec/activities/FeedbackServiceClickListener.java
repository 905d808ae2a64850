/*
 * Forwards every click on its view to FeedbackServiceActivity.handleNextOrSubmit and keeps no
 * state of its own.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FeedbackServiceClickListener implements View.OnClickListener {
    public final FeedbackServiceActivity activity;

    public FeedbackServiceClickListener(final FeedbackServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleNextOrSubmit();
    }
}
