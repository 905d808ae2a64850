package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium cement package in the budget material screen.
 */
public final class MaterialCementPremiumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public MaterialCementPremiumClickListener(MaterialFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        MaterialFragment f = this.fragment;
        // Only reacts when premium is not already selected, so repeat taps do nothing.
        if (f.cementPremiumImage.getVisibility() == View.INVISIBLE) {
            f.cementEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
            f.cementMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            f.cementPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
            f.cementEconomicalImage.setVisibility(View.INVISIBLE);
            f.cementMediumImage.setVisibility(View.INVISIBLE);
            f.cementPremiumImage.setVisibility(View.VISIBLE);
            f.cementEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
            f.cementMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            f.cementPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
            // Writes the choice into the shared budget model.
            BudgetingHelper.initialize(f.getContext()).getUpdatedBudgetDataModel().getMaterial().getCement().setPackageType("Premium");
            // While a selection is being applied in code, no new amount is posted.
            if (!f.updatingSelection) {
                f.postNewAmount();
            }
        }
    }
}
