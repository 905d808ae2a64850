/*
 * When clicked, submits a full five-star app rating. It fills all five stars, sets the shared
 * rating to 5, and swaps the feedback field for the thank-you text. It then closes the dialog and
 * sends the review with the user id and the feedback text.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;

public final class RatingSubmitListener implements View.OnClickListener {

    public final MainActivity activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * One-element array shared with the code that built this listener, so a write to rating[0]
     * here is seen there too.
     */
    public final int[] rating;
    public final EditText feedbackEdit;
    public final TextView thankYouText;
    public final Dialog dialog;

    public RatingSubmitListener(final MainActivity activity,
                                final ImageView star1, final ImageView star2, final ImageView star3,
                                final ImageView star4, final ImageView star5, final int[] rating,
                                final EditText feedbackEdit, final TextView thankYouText, final Dialog dialog
    ) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.rating = rating;
        this.feedbackEdit = feedbackEdit;
        this.thankYouText = thankYouText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        star1.setImageResource(R.drawable.full_star);
        star2.setImageResource(R.drawable.full_star);
        star3.setImageResource(R.drawable.full_star);
        star4.setImageResource(R.drawable.full_star);
        star5.setImageResource(R.drawable.full_star);
        // Set to 5 whatever rating was chosen before the click.
        rating[0] = 5;
        feedbackEdit.setVisibility(View.GONE);
        thankYouText.setVisibility(View.VISIBLE);
        dialog.dismiss();

        // The feedback text is read after the field is hidden. Hiding a view does not clear its
        // text, so anything typed is still sent.
        activity.submitAppReview(activity.preferencesHelper.getUserId(), rating[0], feedbackEdit.getText().toString());
    }
}
