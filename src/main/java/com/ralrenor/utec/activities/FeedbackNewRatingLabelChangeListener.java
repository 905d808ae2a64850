/*
 * Keeps the feedback screen's star label in step with its rating bar, mapping the whole-star
 * rating to one of five words.
 */
package com.ralrenor.utec.activities;

import android.widget.RatingBar;

import com.ralrenor.utec.R;

public final class FeedbackNewRatingLabelChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final FeedbackNewActivity activity;

    public FeedbackNewRatingLabelChangeListener(FeedbackNewActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is read back from the bar and cut to an int, so 3.5 stars shows the label for
        // 3; a rating below 1 matches no case and leaves the label unchanged.
        switch ((int) ratingBar.getRating()) {
            case 1:
                activity.starText.setText(activity.getString(R.string.poor_s));
                break;
            case 2:
                activity.starText.setText(activity.getString(R.string.bad_s));
                break;
            case 3:
                activity.starText.setText(activity.getString(R.string.average_s));
                break;
            case 4:
                activity.starText.setText(activity.getString(R.string.good_s));
                break;
            case 5:
                activity.starText.setText(activity.getString(R.string.excellent_s));
                break;
        }
    }
}
