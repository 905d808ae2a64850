/*
 * Selects the Economical painting tier in FinishingFragment. It highlights the Economical card,
 * check mark and icon, resets Medium and Premium, and writes "Economical" to the painting entry of
 * the budget model held by BudgetingHelper.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingPaintingEconomicalClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingPaintingEconomicalClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Backgrounds, check marks and icons are each set for all three tiers, so the result does
        // not depend on the previous selection.
        this.fragment.paintingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.paintingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.paintingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.paintingEconomicalCheck.setVisibility(View.VISIBLE);
        this.fragment.paintingMediumCheck.setVisibility(View.INVISIBLE);
        this.fragment.paintingPremiumCheck.setVisibility(View.INVISIBLE);
        //Set ImageBackground
        this.fragment.paintingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
        this.fragment.paintingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        this.fragment.paintingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel()
                .getFinishing().getPainting().setPackageType("Economical");
        // updatePriceRange runs only when selectionInProgress is false, after the model has
        // already been updated.
        if (!this.fragment.selectionInProgress) this.fragment.updatePriceRange();
    }
}
