/*
 * Makes premium the flooring tier on the finishing screen and records it in the shared budget
 * model. The click switches the three flooring tiles so that only premium shows the "on"
 * background, the visible check mark and its highlighted icon. It then writes "Premium" as the
 * flooring package type and refreshes the price range unless a selection is in progress.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingFlooringPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingFlooringPremiumClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.flooringEconomicalCheck.setVisibility(View.INVISIBLE);
        this.fragment.flooringMediumCheck.setVisibility(View.INVISIBLE);
        this.fragment.flooringPremiumCheck.setVisibility(View.VISIBLE);
        this.fragment.flooringEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        this.fragment.flooringMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        this.fragment.flooringPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
        // The model is written before the price update, so updatePriceRange already sees the new
        // package type.
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring().setPackageType("Premium");
        // When selectionInProgress is true, the model still changes, but this click does not
        // recompute the price range.
        if (!this.fragment.selectionInProgress) {
            this.fragment.updatePriceRange();
        }
    }
}
