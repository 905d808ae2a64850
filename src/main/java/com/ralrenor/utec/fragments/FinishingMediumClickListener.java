/*
 * Selects the "Medium" bathroom-fixtures tier on the finishing screen. It highlights the medium
 * card, check mark and icon, resets the economical and premium ones, writes the package type into
 * the shared budgeting model, and recalculates the price range unless a selection is in progress.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingMediumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.bathroomEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.bathroomMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.bathroomPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.bathroomEconomicalCheck.setVisibility(View.INVISIBLE);
        this.fragment.bathroomMediumCheck.setVisibility(View.VISIBLE);
        this.fragment.bathroomPremiumCheck.setVisibility(View.INVISIBLE);
        this.fragment.bathroomEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        this.fragment.bathroomMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        this.fragment.bathroomPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        // The model is updated before the price check below, so a later updatePriceRange call sees
        // "Medium" already stored.
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getBathroomFixtures().setPackageType("Medium");
        // While the fragment's selectionInProgress flag is true, only the visuals and the model
        // change, and updatePriceRange is not called.
        if (!this.fragment.selectionInProgress) {
            this.fragment.updatePriceRange();
        }
    }

    public FinishingMediumClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }
}
