/*
 * Flips the arrow beside the second direction spinner of the plans directions bottom sheet,
 * pointing it up while the spinner's list is open and back down once the list closes.
 */
package com.ralrenor.utec.fragments;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class SecondDirectionSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {

    public final PlansDirectionsBottomSheet bottomSheet;

    public SecondDirectionSpinnerEventsListener(final PlansDirectionsBottomSheet instance) {
        this.bottomSheet = instance;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
        Drawable endDrawable = bottomSheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        // The arrow is set as the view's background, so each open or close call just overwrites
        // the previous one and repeated calls leave the same arrow.
        bottomSheet.secondArrow.setBackground(endDrawable);
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
        Drawable endDrawable = bottomSheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp);
        bottomSheet.secondArrow.setBackground(endDrawable);
    }
}
