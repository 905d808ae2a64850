/*
 * Marks three of five stars when its view is tapped: the first three star images become full and
 * the last two empty, the rating 3 is written to the shared holder, and the review field and its
 * label are revealed.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;

public final class ThreeStarRatingClickListener implements View.OnClickListener {

    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;
    public final ImageView starFour;
    public final ImageView starFive;
    /**
     * One-element array owned by the caller; writing index 0 makes the chosen rating visible to
     * it, since a final field can't be reassigned.
     */
    public final int[] ratingHolder;
    public final EditText reviewField;
    public final TextView reviewLabel;

    public ThreeStarRatingClickListener(ImageView starOne, ImageView starTwo, ImageView starThree, ImageView starFour, ImageView starFive, int[] ratingHolder, EditText reviewField, TextView reviewLabel) {
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
        this.ratingHolder = ratingHolder;
        this.reviewField = reviewField;
        this.reviewLabel = reviewLabel;
    }

    @Override
    public void onClick(View v) {
        // Three of five stars selected
        starOne.setImageResource(R.drawable.full_star);
        starTwo.setImageResource(R.drawable.full_star);
        starThree.setImageResource(R.drawable.full_star);
        starFour.setImageResource(R.drawable.empty_star);
        starFive.setImageResource(R.drawable.empty_star);
        ratingHolder[0] = 3;
        // Set on every tap, so tapping this star again keeps the review inputs visible.
        reviewField.setVisibility(View.VISIBLE);
        reviewLabel.setVisibility(View.VISIBLE);
    }
}
