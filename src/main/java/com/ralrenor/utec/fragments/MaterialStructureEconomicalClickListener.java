package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the economical steel package in the budget material screen.
 */
public final class MaterialStructureEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public MaterialStructureEconomicalClickListener(MaterialFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        MaterialFragment f = this.fragment;
        // Only reacts when economical is not already selected.
        if (f.structureEconomicalImage.getVisibility() == View.INVISIBLE) {
            f.structureEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
            f.structureMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            f.structurePremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            f.structureEconomicalImage.setVisibility(View.VISIBLE);
            f.structureMediumImage.setVisibility(View.INVISIBLE);
            f.structurePremiumImage.setVisibility(View.INVISIBLE);
            f.structureEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
            f.structureMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            f.structurePremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            // This listener sets the steel package, not the cement one.
            BudgetingHelper.initialize(f.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Economical");
            // While a selection is being applied in code, no new amount is posted.
            if (!f.updatingSelection) {
                f.postNewAmount();
            }
        }
    }
}
