/*
 * Turns the feedback screen's rating bar value into a word label and a whole-star rating on
 * FeedbackActivityForThreeDVr, whose selectedRating keeps the last rating from 1 to 5.
 */
package com.ralrenor.utec.activities;

import android.widget.RatingBar;

import com.ralrenor.utec.R;

public final class ThreeDVrFeedbackRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * The feedback screen whose starText label and selectedRating field this listener writes.
     */
    public final FeedbackActivityForThreeDVr activity;

    public ThreeDVrFeedbackRatingChangeListener(final FeedbackActivityForThreeDVr activity) {
        this.activity = activity;
    }

    /**
     * Reads the bar's own rating, not the ratingValue argument, and ignores fromUser, so a rating
     * set from code updates the label just as a touch does.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
        // The rating is cut to an int, so 2.5 counts as 2; values outside 1 to 5, such as 0, leave
        // the label and selectedRating as they were.
        switch ((int) ratingBar.getRating()) {
            case 1:
                activity.starText.setText(activity.getString(R.string.poor_s));
                activity.selectedRating = 1;
                // Each case returns at once, so no case runs on into the next.
                return;
            case 2:
                activity.starText.setText(activity.getString(R.string.bad_s));
                activity.selectedRating = 2;
                return;
            case 3:
                activity.starText.setText(activity.getString(R.string.average_s));
                activity.selectedRating = 3;
                return;
            case 4:
                activity.starText.setText(activity.getString(R.string.good_s));
                activity.selectedRating = 4;
                return;
            case 5:
                activity.starText.setText(activity.getString(R.string.excellent_s));
                activity.selectedRating = 5;
                return;
            default:
                return;
        }
    }
}
