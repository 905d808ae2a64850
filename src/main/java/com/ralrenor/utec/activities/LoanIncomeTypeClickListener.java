/*
 * Click handler that marks the self-employed card as the chosen income type on the loan screen. It
 * restyles all three income cards so only that one looks selected, then records the choice on the
 * activity.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class LoanIncomeTypeClickListener implements View.OnClickListener {

    public final LoanTypeOfIncomeActivity activity;

    public LoanIncomeTypeClickListener(final LoanTypeOfIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each of the three groups below sets the icon, card background and label colour for all
        // three cards, so whichever card was selected before goes back to the plain style.
        AppHelpers.setLoanImageBackground(activity,
                R.drawable.ic_oval_copy,
                activity.binding.cbSalariedProfessional);

        AppHelpers.setLoanImageBackground(activity,
                R.drawable.ic_check_circle_violet,
                activity.binding.cbSelfEmployed);

        AppHelpers.setLoanImageBackground(activity,
                R.drawable.ic_oval_copy,
                activity.binding.cbRetired);

        AppHelpers.setLoanLayoutBackground(activity,
                R.drawable.white_background_radius_10dp,
                activity.binding.lytSalariedProfessional);

        AppHelpers.setLoanLayoutBackground(activity,
                R.drawable.violet_background_radius_10dp,
                activity.binding.lytSelfEmployed);

        AppHelpers.setLoanLayoutBackground(activity,
                R.drawable.white_background_radius_10dp,
                activity.binding.lytRetired);

        AppHelpers.setLoanTextColor(activity,
                R.color.text_color_dark,
                activity.binding.tvSalariedProfessional);

        AppHelpers.setLoanTextColor(activity,
                R.color.fuchsia_blue,
                activity.binding.tvSelfEmployed);

        AppHelpers.setLoanTextColor(activity,
                R.color.text_color_dark,
                activity.binding.tvRetired);

        // The choice is stored before updateNextButtonState runs, so the button refresh sees the
        // new value.
        activity.selectedIncomeType = "Self Employed";
        activity.updateNextButtonState();
    }
}
