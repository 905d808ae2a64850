/*
 * Click handler for the economical plumbing option in FinishingFragment. It highlights that
 * option, turns off the medium and premium options, and stores "Economical" as the plumbing
 * package type in the budget model from BudgetingHelper, then may recalculate the price range.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class PlumbingEconomicalListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.plumbingEconomicalCheck.setVisibility(View.VISIBLE);
        this.fragment.plumbingMediumCheck.setVisibility(View.INVISIBLE);
        this.fragment.plumbingPremiumCheck.setVisibility(View.INVISIBLE);
        this.fragment.plumbingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
        this.fragment.plumbingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        this.fragment.plumbingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        // Nothing checks whether economical is already selected, so every tap rewrites the model
        // and may trigger a recalculation.
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing().setPackageType("Economical");
        // The price range is recalculated only when selectionInProgress is false.
        if (!this.fragment.selectionInProgress) {
            this.fragment.updatePriceRange();
        }
    }

    public PlumbingEconomicalListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }
}
