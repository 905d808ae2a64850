/*
 * Rebuilds the feedback reason panel whenever the service rating changes. For whole ratings from 0
 * to 5 it clears the chosen reason names and asks the activity to show the panel for that star
 * count.
 */
package com.ralrenor.utec.activities;

import android.widget.RatingBar;

public final class ServiceFeedbackRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final FeedbackServiceActivity feedbackActivity;

    public ServiceFeedbackRatingChangeListener
            (FeedbackServiceActivity activity) {
        this.feedbackActivity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is read back from the bar and truncated to an int, so 3.5 stars becomes 3 and
        // picks the three-star panel. fromUser is ignored, so changes made in code also reset the
        // reasons.
        int ratingValue = (int) ratingBar.getRating();
        switch (ratingValue) {
            case 0:
                feedbackActivity.reasonNames.clear();
                feedbackActivity.updateReasonPanel(0);
                break;
            case 1:
                feedbackActivity.reasonNames.clear();
                feedbackActivity.updateReasonPanel(1);
                break;
            case 2:
                feedbackActivity.reasonNames.clear();
                feedbackActivity.updateReasonPanel(2);
                break;
            case 3:
                feedbackActivity.reasonNames.clear();
                feedbackActivity.updateReasonPanel(3);
                break;
            case 4:
                feedbackActivity.reasonNames.clear();
                feedbackActivity.updateReasonPanel(4);
                break;
            case 5:
                feedbackActivity.reasonNames.clear();
                feedbackActivity.updateReasonPanel(5);
                break;
            default:
                break;
        }
    }
}
