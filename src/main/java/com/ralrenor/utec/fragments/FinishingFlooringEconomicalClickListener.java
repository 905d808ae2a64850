/*
 * Makes Economical the flooring tier in FinishingFragment. The Economical card gets the on
 * background, its check mark and its highlighted icon, the Medium and Premium cards are reset, and
 * "Economical" is stored as the flooring package type in the budget model.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingFlooringEconomicalClickListener implements View.OnClickListener {
  public final FinishingFragment finishingFragment;

  public FinishingFlooringEconomicalClickListener(final FinishingFragment finishingFragment) {
    this.finishingFragment = finishingFragment;
  }

  @Override
  public final void onClick(View view) {
    this.finishingFragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
    this.finishingFragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
    this.finishingFragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
    // The check marks use INVISIBLE rather than GONE, so hiding them keeps each card's layout
    // size.
    this.finishingFragment.flooringEconomicalCheck.setVisibility(View.VISIBLE);
    this.finishingFragment.flooringMediumCheck.setVisibility(View.INVISIBLE);
    this.finishingFragment.flooringPremiumCheck.setVisibility(View.INVISIBLE);
    this.finishingFragment.flooringEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
    this.finishingFragment.flooringMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
    this.finishingFragment.flooringPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
    BudgetingHelper.initialize(this.finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring()
        .setPackageType("Economical");
    // updatePriceRange is skipped while selectionInProgress is true, but the stored package type
    // changes either way.
    if (!this.finishingFragment.selectionInProgress) {
      this.finishingFragment.updatePriceRange();
    }
  }
}
