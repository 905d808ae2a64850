/*
 * Click handler for the premium windows-and-doors option in FinishingFragment. It highlights
 * premium, turns off the economical and medium options, and stores "Premium" as the
 * windows-and-doors package type in BudgetingHelper's budget model, then may recalculate the price
 * range.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class WindowsDoorsPremiumListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    @Override
    public final void onClick(View view) {
        // Nothing checks whether premium is already selected, so every tap reapplies the same
        // visuals and rewrites the model.
        this.fragment.windowsDoorsEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.windowsDoorsMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.windowsDoorsPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.windowsDoorsEconomicalCheck.setVisibility(View.INVISIBLE);
        this.fragment.windowsDoorsMediumCheck.setVisibility(View.INVISIBLE);
        this.fragment.windowsDoorsPremiumCheck.setVisibility(View.VISIBLE);
        this.fragment.windowsDoorsEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        this.fragment.windowsDoorsMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        this.fragment.windowsDoorsPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Premium");
        // The price range is recalculated only when selectionInProgress is false.
        if (!this.fragment.selectionInProgress) {
            this.fragment.updatePriceRange();
        }
    }

    public WindowsDoorsPremiumListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }
}
