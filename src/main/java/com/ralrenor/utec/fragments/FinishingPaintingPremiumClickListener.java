/*
 * Makes premium the painting tier on the finishing screen and stores it in the shared budget
 * model. Only the premium painting tile keeps the "on" background, the check mark and the
 * highlighted icon, while the economical and medium tiles are reset to their plain state.
 * "Premium" is then written as the painting package type.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingPaintingPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingPaintingPremiumClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.paintingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.paintingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.paintingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.paintingEconomicalCheck.setVisibility(View.INVISIBLE);
        this.fragment.paintingMediumCheck.setVisibility(View.INVISIBLE);
        this.fragment.paintingPremiumCheck.setVisibility(View.VISIBLE);
        this.fragment.paintingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        this.fragment.paintingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        this.fragment.paintingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
        // The package type changes before any price update, so a recomputation reads the new
        // painting tier.
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPainting().setPackageType("Premium");
        // The price range is refreshed only when the fragment is not in the middle of applying a
        // selection.
        if (!this.fragment.selectionInProgress) {
            this.fragment.updatePriceRange();
        }
    }
}
