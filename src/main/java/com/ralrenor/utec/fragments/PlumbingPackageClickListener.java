/*
 * Marks Medium as the plumbing package on the finishing screen. The Medium layout, check and tier
 * icon turn on, Economical and Premium turn off, and the shared budget model's plumbing package
 * type is set to "Medium"; the price range is then refreshed unless a selection is in progress.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class PlumbingPackageClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public PlumbingPackageClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        // There is no check on the current choice, so every tap, even on an already chosen Medium,
        // redoes the redraw and the model write.
        this.fragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.plumbingEconomicalCheck.setVisibility(View.INVISIBLE);
        this.fragment.plumbingMediumCheck.setVisibility(View.VISIBLE);
        this.fragment.plumbingPremiumCheck.setVisibility(View.INVISIBLE);
        this.fragment.plumbingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        this.fragment.plumbingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        this.fragment.plumbingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing().setPackageType("Medium");
        // While selectionInProgress is set, the model is updated but updatePriceRange is skipped.
        if (!this.fragment.selectionInProgress) {
            this.fragment.updatePriceRange();
        }
    }
}
