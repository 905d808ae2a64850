package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Click handler for the Economical plumbing tile. It makes Economical the single selected tier and
 * runs on every click, even when Economical is already selected.
 */
public final class PlumbingEconomicalListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    @Override
    public final void onClick(View view) {
        FinishingFragment fragment = this.fragment;
        fragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.plumbingEconomicalCheck.setVisibility(View.VISIBLE);
        fragment.plumbingMediumCheck.setVisibility(View.INVISIBLE);
        fragment.plumbingPremiumCheck.setVisibility(View.INVISIBLE);
        fragment.plumbingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.plumbingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.plumbingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        // The budget model is updated before the price refresh, so updatePriceRange sees
        // "Economical".
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing().setPackageType("Economical");
        // The price range is recalculated only when selectionInProgress is false.
        if (!fragment.selectionInProgress) {
            fragment.updatePriceRange();
        }
    }

    public PlumbingEconomicalListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }
}
