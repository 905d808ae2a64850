/*
 * Selects the medium windows-and-doors package in FinishingFragment. The medium option is
 * highlighted, checked and given its on icon, the other two are reset, and the budget model
 * records "Medium".
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class WindowsDoorsPackageClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public WindowsDoorsPackageClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.windowsDoorsEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.windowsDoorsMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        this.fragment.windowsDoorsPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        this.fragment.windowsDoorsEconomicalCheck.setVisibility(View.INVISIBLE);
        this.fragment.windowsDoorsMediumCheck.setVisibility(View.VISIBLE);
        this.fragment.windowsDoorsPremiumCheck.setVisibility(View.INVISIBLE);
        this.fragment.windowsDoorsEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        this.fragment.windowsDoorsMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        this.fragment.windowsDoorsPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);
        // The package type is written into the budget model reached through
        // BudgetingHelper.initialize, so the choice is stored there and not only shown.
        BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Medium");
        // When selectionInProgress is true the price range is left as it is; only the model and
        // the visuals change.
        if (!this.fragment.selectionInProgress) {
            this.fragment.updatePriceRange();
        }
    }
}
