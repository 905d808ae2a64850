package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Marks the Medium windows and doors tier as chosen and records it in the budget model.
 */
public final class WindowsDoorsPackageClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public WindowsDoorsPackageClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        FinishingFragment finishingFragment = this.fragment;
        finishingFragment.windowsDoorsEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.windowsDoorsMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.windowsDoorsPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE.
        finishingFragment.windowsDoorsEconomicalCheck.setVisibility(View.INVISIBLE);
        finishingFragment.windowsDoorsMediumCheck.setVisibility(View.VISIBLE);
        finishingFragment.windowsDoorsPremiumCheck.setVisibility(View.INVISIBLE);
        finishingFragment.windowsDoorsEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        finishingFragment.windowsDoorsMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        finishingFragment.windowsDoorsPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Medium");
        // The price range is recomputed only when selectionInProgress is false.
        if (!finishingFragment.selectionInProgress) {
            finishingFragment.updatePriceRange();
        }
    }
}
