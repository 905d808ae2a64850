/*
 * Selects the Economical tier for windows and doors in FinishingFragment. It switches the
 * Economical card, check mark and icon on, switches the Medium and Premium ones off, and stores
 * "Economical" in the windows-and-doors entry of the budget model.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingWindowsDoorsEconomicalClickListener implements View.OnClickListener {
    public final FinishingFragment finishingFragment;


    @Override
    public final void onClick(View v) {
        FinishingFragment f = finishingFragment;

        // All three tiers are reset on each click, so this listener does not need to know the
        // previous choice.
        f.windowsDoorsEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        f.windowsDoorsMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        f.windowsDoorsPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);

        f.windowsDoorsEconomicalCheck.setVisibility(View.VISIBLE);
        f.windowsDoorsMediumCheck.setVisibility(View.INVISIBLE);
        f.windowsDoorsPremiumCheck.setVisibility(View.INVISIBLE);

        f.windowsDoorsEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical_on);
        f.windowsDoorsMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        f.windowsDoorsPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);

        BudgetingHelper.initialize(f.getContext()).getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Economical");

        // updatePriceRange runs after the model write and is skipped while selectionInProgress is
        // true.
        if (!f.selectionInProgress)
            f.updatePriceRange();
    }

    public FinishingWindowsDoorsEconomicalClickListener(FinishingFragment finishingFragment) {
        this.finishingFragment = finishingFragment;
    }
}
