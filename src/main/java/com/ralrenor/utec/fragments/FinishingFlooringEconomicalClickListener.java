package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the economical flooring package: highlights its button, tick and icon, and resets the
 * other two.
 */
public final class FinishingFlooringEconomicalClickListener implements View.OnClickListener {
  public final FinishingFragment finishingFragment;

  public FinishingFlooringEconomicalClickListener(final FinishingFragment finishingFragment) {
    this.finishingFragment = finishingFragment;
  }

  @Override
  public final void onClick(View view) {
    FinishingFragment fragment = this.finishingFragment;
    fragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
    fragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
    fragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
    fragment.flooringEconomicalCheck.setVisibility(View.VISIBLE);
    // Value 4 hides the other ticks while still keeping their space in the layout.
    fragment.flooringMediumCheck.setVisibility(View.INVISIBLE);
    fragment.flooringPremiumCheck.setVisibility(View.INVISIBLE);
    fragment.flooringEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
    fragment.flooringMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
    fragment.flooringPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
    BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring()
        .setPackageType("Economical");
    // While the screen restores its saved choices the package is stored but the budget is not
    // recalculated, so the total is computed only once.
    if (!fragment.selectionInProgress) {
      fragment.updatePriceRange();
    }
  }
}
