package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the Medium bathroom-fixtures tier. It highlights only the medium option and stores
 * "Medium" in the shared budget model.
 */
public final class FinishingMediumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    @Override
    public final void onClick(View view) {
        FinishingFragment finishingFragment = this.fragment;
        finishingFragment.bathroomEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.bathroomMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.bathroomPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.bathroomEconomicalCheck.setVisibility(View.INVISIBLE);
        finishingFragment.bathroomMediumCheck.setVisibility(View.VISIBLE);
        finishingFragment.bathroomPremiumCheck.setVisibility(View.INVISIBLE);
        finishingFragment.bathroomEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        finishingFragment.bathroomMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        finishingFragment.bathroomPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        // The budget model is updated even while a selection is in progress. Only the price
        // refresh below is skipped in that case.
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getBathroomFixtures().setPackageType("Medium");
        if (!finishingFragment.selectionInProgress) {
            finishingFragment.updatePriceRange();
        }
    }

    public FinishingMediumClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }
}
