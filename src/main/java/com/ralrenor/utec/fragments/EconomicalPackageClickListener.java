/*
 * Marks the economical electrical tier as chosen on the finishing screen. Its layout, check mark
 * and icon switch to the on state, while the medium and premium ones switch off. The choice is
 * written as "Economical" into the budget model from BudgetingHelper. The price range is then
 * refreshed unless the fragment's selectionInProgress flag is set.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class EconomicalPackageClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public EconomicalPackageClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.electricalEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.electricalMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.electricalPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.electricalEconomicalCheck.setVisibility(View.VISIBLE);
        this.fragment.electricalMediumCheck.setVisibility(View.INVISIBLE);
        this.fragment.electricalPremiumCheck.setVisibility(View.INVISIBLE);
        this.fragment.electricalEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
        this.fragment.electricalMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        this.fragment.electricalPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getEletrical().setPackageType("Economical");
        // The model is updated above either way; only the price recalculation depends on the flag.
        if (!this.fragment.selectionInProgress) {
            this.fragment.updatePriceRange();
        }
    }
}
