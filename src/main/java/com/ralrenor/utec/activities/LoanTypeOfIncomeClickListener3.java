package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class LoanTypeOfIncomeClickListener3 implements View.OnClickListener {
  public final LoanTypeOfIncomeActivity activity;

  public LoanTypeOfIncomeClickListener3(LoanTypeOfIncomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LoanTypeOfIncomeActivity activity = this.activity;
    // Selecting Retired sets both other options to unselected styling and this one to the violet
    // selected styling: icon, background and text colour. The three options must stay in step.
    AppHelpers.setImageDrawable(activity, R.drawable.ic_oval_copy, activity.binding.firstIncomeTypeIcon);
    AppHelpers.setImageDrawable(activity, R.drawable.ic_oval_copy, activity.binding.secondIncomeTypeIcon);
    AppHelpers.setImageDrawable(activity, R.drawable.ic_check_circle_violet, activity.binding.retiredIcon);
    AppHelpers.setBackgroundDrawable(activity, R.drawable.white_background_radius_10dp, activity.binding.firstIncomeTypeLayout);
    AppHelpers.setBackgroundDrawable(activity, R.drawable.white_background_radius_10dp, activity.binding.secondIncomeTypeLayout);
    AppHelpers.setBackgroundDrawable(activity, R.drawable.violet_background_radius_10dp, activity.binding.retiredLayout);
    AppHelpers.setTextColor(activity, R.color.text_color_dark, activity.binding.firstIncomeTypeText);
    AppHelpers.setTextColor(activity, R.color.text_color_dark, activity.binding.secondIncomeTypeText);
    AppHelpers.setTextColor(activity, R.color.fuchsia_blue, activity.binding.retiredText);
    // The incomeType string is set before the change callback so the callback reads the new value.
    activity.incomeType = "Retired";
    activity.onIncomeTypeChanged();
  }
}
