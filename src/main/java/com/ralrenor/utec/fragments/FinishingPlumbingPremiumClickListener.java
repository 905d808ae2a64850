/*
 * Marks Premium as the plumbing tier in FinishingFragment. Premium's card, check mark and icon
 * turn on, and Economical and Medium turn off. The plumbing package type in the BudgetingHelper
 * budget model is set to "Premium" before the price range is refreshed.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingPlumbingPremiumClickListener implements View.OnClickListener {
  public final FinishingFragment finishingFragment;

  public FinishingPlumbingPremiumClickListener(final FinishingFragment finishingFragment) {
    this.finishingFragment = finishingFragment;
  }

  @Override
  public final void onClick(View view) {
    this.finishingFragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
    this.finishingFragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
    this.finishingFragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
    this.finishingFragment.plumbingEconomicalCheck.setVisibility(View.INVISIBLE);
    this.finishingFragment.plumbingMediumCheck.setVisibility(View.INVISIBLE);
    this.finishingFragment.plumbingPremiumCheck.setVisibility(View.VISIBLE);
    // Economical and Medium get their plain icons and Premium gets its "_on" icon, matching the
    // backgrounds set above.
    this.finishingFragment.plumbingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
    this.finishingFragment.plumbingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
    this.finishingFragment.plumbingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
    BudgetingHelper.initialize(this.finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing()
        .setPackageType("Premium");
    // While selectionInProgress is set, only the view and model changes apply, and
    // updatePriceRange is not called.
    if (!this.finishingFragment.selectionInProgress) {
      this.finishingFragment.updatePriceRange();
    }
  }
}
