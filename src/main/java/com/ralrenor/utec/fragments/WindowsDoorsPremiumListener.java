package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Click handler for the Premium windows-and-doors tile. It makes Premium the single selected tier
 * and runs on every click, even when Premium is already selected.
 */
public final class WindowsDoorsPremiumListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    @Override
    public final void onClick(View view) {
        FinishingFragment fragment = this.fragment;
        fragment.windowsDoorsEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.windowsDoorsMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.windowsDoorsPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.windowsDoorsEconomicalCheck.setVisibility(View.INVISIBLE);
        fragment.windowsDoorsMediumCheck.setVisibility(View.INVISIBLE);
        fragment.windowsDoorsPremiumCheck.setVisibility(View.VISIBLE);
        fragment.windowsDoorsEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.windowsDoorsMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.windowsDoorsPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
        // The budget model is updated before the price refresh, so updatePriceRange already sees
        // "Premium".
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Premium");
        // The price range is recalculated only when selectionInProgress is false.
        if (!fragment.selectionInProgress) {
            fragment.updatePriceRange();
        }
    }

    public WindowsDoorsPremiumListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }
}
