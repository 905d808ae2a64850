/*
 * Selects the Premium tier for bathroom fixtures in FinishingFragment. It marks the Premium card
 * as on and the Economical and Medium cards as off, stores "Premium" in the budget model from
 * BudgetingHelper, and refreshes the price range.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingBathroomPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingBathroomPremiumClickListener(final FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.bathroomEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        // Each group of three calls sets all three tiers, so exactly one card is highlighted
        // whatever was selected before.
        fragment.bathroomPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);

        fragment.bathroomEconomicalCheck.setVisibility(View.INVISIBLE);
        fragment.bathroomMediumCheck.setVisibility(View.INVISIBLE);
        fragment.bathroomPremiumCheck.setVisibility(View.VISIBLE);

        fragment.bathroomEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.bathroomMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.bathroomPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);

        // The model is written before the check below, so it changes even when the price update is
        // skipped.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getBathroomFixtures().setPackageType("Premium");

        // Nothing checks whether Premium was already selected, so a repeat click runs every step
        // again. Outside selectionInProgress, it also calls updatePriceRange again.
        if (!fragment.selectionInProgress) {
            fragment.updatePriceRange();
        }
    }
}
