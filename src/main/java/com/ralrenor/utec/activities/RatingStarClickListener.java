/*
 * Click handler that sets the rating dialog to four stars, whichever view is clicked. It fills
 * stars one to four, empties the fifth and records 4 in the ratings array. It then hides the
 * feedback input, shows the message view, closes the dialog and submits the review through
 * MainActivity with the stored user id.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;

public final class RatingStarClickListener
        implements View.OnClickListener {

    public final MainActivity activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * The caller passes in this array by reference, so the rating written at index 0 is seen by
     * whoever else holds the same array.
     */
    public final int[] ratings;
    public final EditText feedbackInput;
    public final TextView messageView;
    public final Dialog dialog;

    public RatingStarClickListener(MainActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, int[] ratings, EditText feedbackInput, TextView messageView, Dialog dialog) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ratings = ratings;
        this.feedbackInput = feedbackInput;
        this.messageView = messageView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Four stars selected
        this.star1.setImageResource(R.drawable.full_star);
        this.star2.setImageResource(R.drawable.full_star);
        this.star3.setImageResource(R.drawable.full_star);
        this.star4.setImageResource(R.drawable.full_star);
        this.star5.setImageResource(R.drawable.empty_star);
        this.ratings[0] = 4;
        this.feedbackInput.setVisibility(View.GONE);
        this.messageView.setVisibility(View.VISIBLE);
        this.dialog.dismiss();
        // The feedback text is read after the input is hidden. Hiding a view does not clear its
        // text, so anything typed earlier is still sent along with rating 4.
        this.activity.submitAppReview(this.activity.preferencesHelper.getUserId(), this.ratings[0], this.feedbackInput.getText().toString());
    }
}
