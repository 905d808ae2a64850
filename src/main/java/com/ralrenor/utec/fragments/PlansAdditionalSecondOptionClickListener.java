/*
 * Behaves exactly like PlansAdditionalOptionClickListener for another option. The click passes its
 * option string and chosen button to the fragment's setParkingTypeFromButton, then checks that
 * button and unchecks the two others it holds. As a result, only the button tied to this option is
 * left checked.
 */
package com.ralrenor.utec.fragments;

import android.view.View;
import android.widget.RadioButton;

public final class PlansAdditionalSecondOptionClickListener implements View.OnClickListener {
    public final PlansAdditionalFragment fragment;
    public final String option;
    public final RadioButton selectedButton;
    public final RadioButton firstOtherButton;
    public final RadioButton secondOtherButton;

    public PlansAdditionalSecondOptionClickListener(PlansAdditionalFragment plansAdditionalFragment, String option, RadioButton selectedButton, RadioButton firstOtherButton, RadioButton secondOtherButton) {
        this.fragment = plansAdditionalFragment;
        this.option = option;
        this.selectedButton = selectedButton;
        this.firstOtherButton = firstOtherButton;
        this.secondOtherButton = secondOtherButton;
    }

    @Override
    public final void onClick(View view) {
        // The fragment records the choice first, and the button states follow it.
        this.fragment.setParkingTypeFromButton(this.option, this.selectedButton);
        this.selectedButton.setChecked(true);
        this.firstOtherButton.setChecked(false);
        this.secondOtherButton.setChecked(false);
    }
}
