package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium painting tier: it highlights that card and clears the other two, then
 * records the choice in the budget model.
 */
public final class FinishingPaintingPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingPaintingPremiumClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        FinishingFragment finishingFragment = this.fragment;
        finishingFragment.paintingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.paintingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.paintingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        // Visibility 4 hides the check but keeps its space, so the cards do not shift; 0 shows it.
        finishingFragment.paintingEconomicalCheck.setVisibility(View.INVISIBLE);
        finishingFragment.paintingMediumCheck.setVisibility(View.INVISIBLE);
        finishingFragment.paintingPremiumCheck.setVisibility(View.VISIBLE);
        finishingFragment.paintingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        finishingFragment.paintingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        finishingFragment.paintingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPainting().setPackageType("Premium");
        // While a selection is being restored, the price update is skipped so it is not
        // recalculated for each tier.
        if (!finishingFragment.selectionInProgress) {
            finishingFragment.updatePriceRange();
        }
    }
}
