/*
 * Selects the Retired option on the income type screen. It gives the retired check icon,
 * background and text the selected look, resets the salaried and self-employed options to the
 * unselected look, stores "Retired" as the chosen income type and refreshes the Next button.
 */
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
    // Every option's icon, layout and text is set outright rather than toggled. Whatever was
    // picked before, and however often this is clicked, only the retired option ends up looking
    // selected.
    AppHelpers.setLoanImageBackground(this.activity, R.drawable.ic_oval_copy, this.activity.binding.cbSalariedProfessional);
    AppHelpers.setLoanImageBackground(this.activity, R.drawable.ic_oval_copy, this.activity.binding.cbSelfEmployed);
    AppHelpers.setLoanImageBackground(this.activity, R.drawable.ic_check_circle_violet, this.activity.binding.cbRetired);
    AppHelpers.setLoanLayoutBackground(this.activity, R.drawable.white_background_radius_10dp, this.activity.binding.lytSalariedProfessional);
    AppHelpers.setLoanLayoutBackground(this.activity, R.drawable.white_background_radius_10dp, this.activity.binding.lytSelfEmployed);
    AppHelpers.setLoanLayoutBackground(this.activity, R.drawable.violet_background_radius_10dp, this.activity.binding.lytRetired);
    AppHelpers.setLoanTextColor(this.activity, R.color.text_color_dark, this.activity.binding.tvSalariedProfessional);
    AppHelpers.setLoanTextColor(this.activity, R.color.text_color_dark, this.activity.binding.tvSelfEmployed);
    AppHelpers.setLoanTextColor(this.activity, R.color.fuchsia_blue, this.activity.binding.tvRetired);
    // The income type string is set before the change callback so the callback reads the new value.
    this.activity.selectedIncomeType = "Retired";
    this.activity.updateNextButtonState();
  }
}
