/*
 * Swaps the fragment's firstArrow background to a down arrow when the custom spinner closes and to
 * an up arrow when it opens, so the arrow follows the dropdown's open state.
 */
package com.ralrenor.utec.fragments;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class PlansSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final PlansDirectionsBottomSheet fragment;

    public PlansSpinnerEventsListener(PlansDirectionsBottomSheet plansDirectionsBottomSheet) {
        this.fragment = plansDirectionsBottomSheet;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
        this.fragment.firstArrow.setBackground(this.fragment.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
        this.fragment.firstArrow.setBackground(this.fragment.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
