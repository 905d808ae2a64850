/*
 * Handles a tap on the first star of a five-star rating. It fills star one, empties stars two to
 * five, records a rating of 1, and reveals the comment box and its label. The views and the rating
 * holder are supplied by the creator, so this listener keeps no state of its own.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;

public final class StarRatingClickListener implements View.OnClickListener {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * A one-element array lets the creator read the chosen rating after the click, because the
     * listener writes into shared storage instead of holding the value itself.
     */
    public final int[] ratingFlag;
    public final EditText commentBox;
    public final TextView commentLabel;

    @Override public final void onClick(View view) {
        String tag = MainActivity.TAG;
        this.star1.setImageResource(R.drawable.full_star);
        this.star2.setImageResource(R.drawable.empty_star);
        this.star3.setImageResource(R.drawable.empty_star);
        this.star4.setImageResource(R.drawable.empty_star);
        this.star5.setImageResource(R.drawable.empty_star);
        // Only index 0 is written, so the array needs at least one element.
        this.ratingFlag[0] = 1;
        this.commentBox.setVisibility(View.VISIBLE);
        this.commentLabel.setVisibility(View.VISIBLE);
    }

    public StarRatingClickListener(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, int[] ratingFlag, EditText commentBox, TextView commentLabel) {
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ratingFlag = ratingFlag;
        this.commentBox = commentBox;
        this.commentLabel = commentLabel;
    }
}
