package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class LoanRetiredIncomeClickListener implements View.OnClickListener {
  public final LoanTypeOfIncomeActivity activity;

  public LoanRetiredIncomeClickListener(LoanTypeOfIncomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LoanTypeOfIncomeActivity activity = this.activity;
    // Selecting Retired sets both other options to unselected styling and this one to the violet
    // selected styling: icon, background and text colour. The three options must stay in step.
    AppHelpers.setLoanImageBackground(activity, R.drawable.ic_oval_copy, activity.binding.cbSalariedProfessional);
    AppHelpers.setLoanImageBackground(activity, R.drawable.ic_oval_copy, activity.binding.cbSelfEmployed);
    AppHelpers.setLoanImageBackground(activity, R.drawable.ic_check_circle_violet, activity.binding.cbRetired);
    AppHelpers.setLoanLayoutBackground(activity, R.drawable.white_background_radius_10dp, activity.binding.lytSalariedProfessional);
    AppHelpers.setLoanLayoutBackground(activity, R.drawable.white_background_radius_10dp, activity.binding.lytSelfEmployed);
    AppHelpers.setLoanLayoutBackground(activity, R.drawable.violet_background_radius_10dp, activity.binding.lytRetired);
    AppHelpers.setLoanTextColor(activity, R.color.text_color_dark, activity.binding.tvSalariedProfessional);
    AppHelpers.setLoanTextColor(activity, R.color.text_color_dark, activity.binding.tvSelfEmployed);
    AppHelpers.setLoanTextColor(activity, R.color.fuchsia_blue, activity.binding.tvRetired);
    // The income type string is set before the change callback so the callback reads the new value.
    activity.selectedIncomeType = "Retired";
    activity.updateNextButtonState();
  }
}
