/*
 * Keeps the income spinner's arrow in step with its dropdown on the IHB value screen.
 * CustomSpinner's open event sets the up-arrow background and its close event sets the down-arrow
 * background.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class LoanIncomeSpinnerArrowListener implements CustomSpinner.OnSpinnerEventsListener {

    public final LoanIhbValuePlusActivity loanIhbActivity;


    public LoanIncomeSpinnerArrowListener(LoanIhbValuePlusActivity loanIhbActivity) {
        this.loanIhbActivity = loanIhbActivity;
    }


    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        loanIhbActivity.incomeArrow.setBackground(loanIhbActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        loanIhbActivity.incomeArrow.setBackground(loanIhbActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
