/*
 * Click handler for a five-star rating row that always applies a rating of two, whichever view was
 * clicked: it fills the first two star images, empties the other three, writes 2 into the shared
 * rating array and makes the text field and its label visible.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;

public final class ImageRatingClickListener implements View.OnClickListener {
    public final EditText editText;
    public final TextView textView;
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    /**
     * One-element array shared with whoever built this listener, so the rating written on click
     * can be read outside it; it needs at least one slot.
     */
    public final int[] selectedRating;

    public ImageRatingClickListener(ImageView firstStar, ImageView secondStar, ImageView thirdStar, ImageView fourthStar, ImageView fifthStar, int[] selectedRating, EditText editText, TextView textView) {
        this.firstStar = firstStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.fourthStar = fourthStar;
        this.fifthStar = fifthStar;
        this.selectedRating = selectedRating;
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        String tag = MainActivity.TAG;
        this.firstStar.setImageResource(R.drawable.full_star);
        this.secondStar.setImageResource(R.drawable.full_star);
        this.thirdStar.setImageResource(R.drawable.empty_star);
        this.fourthStar.setImageResource(R.drawable.empty_star);
        this.fifthStar.setImageResource(R.drawable.empty_star);
        this.selectedRating[0] = 2;
        this.editText.setVisibility(View.VISIBLE);
        this.textView.setVisibility(View.VISIBLE);
    }
}
