package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Marks the Medium plumbing tier as chosen by updating its background, check mark and icon, then
 * records it in the budget model.
 */
public final class PlumbingPackageClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public PlumbingPackageClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        FinishingFragment finishingFragment = this.fragment;
        finishingFragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        // 4 is View.INVISIBLE, so the check marks keep their layout space. 0 is View.VISIBLE.
        finishingFragment.plumbingEconomicalCheck.setVisibility(View.INVISIBLE);
        finishingFragment.plumbingMediumCheck.setVisibility(View.VISIBLE);
        finishingFragment.plumbingPremiumCheck.setVisibility(View.INVISIBLE);
        finishingFragment.plumbingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        finishingFragment.plumbingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        finishingFragment.plumbingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        // The "Medium" string is written into the shared budget model for plumbing.
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing().setPackageType("Medium");
        // The price range is recomputed only when selectionInProgress is false.
        if (!finishingFragment.selectionInProgress) {
            finishingFragment.updatePriceRange();
        }
    }
}
