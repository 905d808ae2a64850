package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium plumbing package: highlights its button, tick and icon, and resets the other
 * two.
 */
public final class FinishingPlumbingPremiumClickListener implements View.OnClickListener {
  public final FinishingFragment finishingFragment;

  public FinishingPlumbingPremiumClickListener(final FinishingFragment finishingFragment) {
    this.finishingFragment = finishingFragment;
  }

  @Override
  public final void onClick(View view) {
    FinishingFragment fragment = this.finishingFragment;
    fragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
    fragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
    fragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
    fragment.plumbingEconomicalCheck.setVisibility(View.INVISIBLE);
    // Value 4 hides the other ticks while still keeping their space in the layout.
    fragment.plumbingMediumCheck.setVisibility(View.INVISIBLE);
    fragment.plumbingPremiumCheck.setVisibility(View.VISIBLE);
    fragment.plumbingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
    fragment.plumbingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
    fragment.plumbingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
    BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing()
        .setPackageType("Premium");
    // While the screen restores its saved choices the package is stored but the budget is not
    // recalculated, so the total is computed only once.
    if (!fragment.selectionInProgress) {
      fragment.updatePriceRange();
    }
  }
}
