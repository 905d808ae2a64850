/*
 * Selects the Medium flooring tier in FinishingFragment. The Medium card, check mark and icon
 * switch on, and the other two tiers switch off. The flooring package type in the budget model
 * becomes "Medium", and the price range is refreshed unless a selection is in progress.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingFlooringMediumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingFlooringMediumClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    } // method end

    @Override
    public void onClick(View view) {
        fragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.flooringEconomicalCheck.setVisibility(View.INVISIBLE);
        fragment.flooringMediumCheck.setVisibility(View.VISIBLE);
        fragment.flooringPremiumCheck.setVisibility(View.INVISIBLE);
        // Only the Medium icon takes an "_on" drawable; the other two tiers get their plain
        // drawables.
        fragment.flooringEconomicalTierIcon.setBackgroundResource(R.drawable.ic_ecomomical);
        fragment.flooringMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.flooringPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);

        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel()
                .getFinishing().getFlooring().setPackageType("Medium");

        // Nothing checks the current selection, so clicking Medium again repeats the whole update.
        if (!fragment.selectionInProgress)
            fragment.updatePriceRange();
    } // method end
} // class end
