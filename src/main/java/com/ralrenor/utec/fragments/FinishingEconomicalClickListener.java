/*
 * Handles a tap on the economical bathroom fixtures tier. It highlights that tier's card, check
 * mark and icon, switches the medium and premium ones to their off look, and records "Economical"
 * as the package type in the shared budget model.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingEconomicalClickListener implements View.OnClickListener {
     public final FinishingFragment fragment;

    public FinishingEconomicalClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    } // method end

    @Override
    public void onClick(View view) {
        fragment.bathroomEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.bathroomMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomEconomicalCheck.setVisibility(View.VISIBLE);
        fragment.bathroomMediumCheck.setVisibility(View.INVISIBLE);
        fragment.bathroomPremiumCheck.setVisibility(View.INVISIBLE);
        fragment.bathroomEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.bathroomMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.bathroomPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);

        // The package type is written before the price update, so any update that follows runs
        // with the model already holding the new tier; the update is skipped while
        // selectionInProgress is true.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel()
                .getFinishing().getBathroomFixtures().setPackageType("Economical");

        if (!fragment.selectionInProgress)
            fragment.updatePriceRange();
    } // method end
} // class end
