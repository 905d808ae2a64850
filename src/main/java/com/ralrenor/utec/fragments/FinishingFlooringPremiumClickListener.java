package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium flooring tier: it highlights that card and clears the other two, then
 * records the choice in the budget model.
 */
public final class FinishingFlooringPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingFlooringPremiumClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        FinishingFragment finishingFragment = this.fragment;
        finishingFragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        // Visibility 4 hides the check but keeps its space, so the cards do not shift; 0 shows it.
        finishingFragment.flooringEconomicalCheck.setVisibility(View.INVISIBLE);
        finishingFragment.flooringMediumCheck.setVisibility(View.INVISIBLE);
        finishingFragment.flooringPremiumCheck.setVisibility(View.VISIBLE);
        finishingFragment.flooringEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        finishingFragment.flooringMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        finishingFragment.flooringPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring().setPackageType("Premium");
        // While a selection is being restored, the price update is skipped so it is not
        // recalculated for each tier.
        if (!finishingFragment.selectionInProgress) {
            finishingFragment.updatePriceRange();
        }
    }
}
