package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the economical flooring package: highlights its button, tick and icon, and resets the
 * other two.
 */
public final class FinishingEconomicalClickListener4 implements View.OnClickListener {
  public final FinishingFragment finishingFragment;

  public FinishingEconomicalClickListener4(final FinishingFragment finishingFragment) {
    this.finishingFragment = finishingFragment;
  }

  @Override
  public final void onClick(View view) {
    FinishingFragment fragment = this.finishingFragment;
    fragment.flooringEconomicalButton.setBackgroundResource(R.drawable.roundbackground_on);
    fragment.flooringMediumButton.setBackgroundResource(R.drawable.roundbackground_off);
    fragment.flooringPremiumButton.setBackgroundResource(R.drawable.roundbackground_off);
    fragment.flooringEconomicalTick.setVisibility(0);
    // Value 4 hides the other ticks while still keeping their space in the layout.
    fragment.flooringMediumTick.setVisibility(4);
    fragment.flooringPremiumTick.setVisibility(4);
    fragment.flooringEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
    fragment.flooringMediumIcon.setBackgroundResource(R.drawable.ic_medium);
    fragment.flooringPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
    BudgetingHelper.getInstance(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring()
        .setPackageType("Economical");
    // While the screen restores its saved choices the package is stored but the budget is not
    // recalculated, so the total is computed only once.
    if (!fragment.isRestoringState) {
      fragment.recalculateBudget();
    }
  }
}
