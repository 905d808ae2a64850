package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Marks the economical electrical package as selected in the UI and the shared budget model. The
 * other two tiers are reset to off and INVISIBLE (4).
 */
public final class EconomicalPackageClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public EconomicalPackageClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        FinishingFragment finishingFragment = this.fragment;
        finishingFragment.electricalEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.electricalMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.electricalPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.electricalEconomicalCheck.setVisibility(View.VISIBLE);
        finishingFragment.electricalMediumCheck.setVisibility(View.INVISIBLE);
        finishingFragment.electricalPremiumCheck.setVisibility(View.INVISIBLE);
        finishingFragment.electricalEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
        finishingFragment.electricalMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        finishingFragment.electricalPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        // The model is updated before the price refresh, so the refresh reads the new package.
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getEletrical().setPackageType("Economical");
        // The price refresh is skipped while a selection is being applied programmatically.
        if (!finishingFragment.selectionInProgress) {
            finishingFragment.updatePriceRange();
        }
    }
}
