/*
 * Makes three radio buttons act as a single choice for a parking type. A click records the
 * selected button for the given type on the fragment, then unchecks the other two and checks the
 * selected one.
 */
package com.ralrenor.utec.fragments;

import android.view.View;
import android.widget.RadioButton;

public final class PlansParkingRadioListener implements View.OnClickListener
{
    public final PlansAdditionalFragment fragment;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final RadioButton selectedButton;
    public final String type;

    public PlansParkingRadioListener(PlansAdditionalFragment fragment, String type, RadioButton selectedButton, RadioButton firstButton, RadioButton secondButton)
    {
        this.fragment = fragment;
        this.type = type;
        this.selectedButton = selectedButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    } // method end

    @Override
    public void onClick(View v)
    {
        fragment.setParkingTypeFromButton(type, selectedButton);
        // The selected button is checked last, so it ends up checked even if it was also passed as
        // one of the other two.
        firstButton.setChecked(false);
        secondButton.setChecked(false);
        selectedButton.setChecked(true);
    } // method end
} // class end
