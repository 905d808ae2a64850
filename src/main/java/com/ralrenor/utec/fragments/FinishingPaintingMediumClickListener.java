/*
 * Selects the medium painting package on the finishing screen. It marks the medium option as
 * chosen in the three-option row by background, check mark and icon, and stores "Medium" as the
 * painting package type in the budget model that BudgetingHelper returns. It then recomputes the
 * price range, unless the fragment is applying selections.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingPaintingMediumClickListener implements View.OnClickListener {
    public final FinishingFragment finishingFragment;


    @Override
    public final void onClick(View v) {
        FinishingFragment f = finishingFragment;

        f.paintingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        f.paintingMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        f.paintingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);

        f.paintingEconomicalCheck.setVisibility(View.INVISIBLE);
        f.paintingMediumCheck.setVisibility(View.VISIBLE);
        f.paintingPremiumCheck.setVisibility(View.INVISIBLE);

        f.paintingEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        f.paintingMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        f.paintingPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);

        // The budget model is updated even while selectionInProgress is set; only the price
        // recalculation waits.
        BudgetingHelper.initialize(f.getContext()).getUpdatedBudgetDataModel().getFinishing().getPainting().setPackageType("Medium");

        // Skipped while selectionInProgress is true, so the view and model change without a new
        // price range.
        if (!f.selectionInProgress)
            f.updatePriceRange();
    }

    public FinishingPaintingMediumClickListener(FinishingFragment finishingFragment) {
        this.finishingFragment = finishingFragment;
    }
}
