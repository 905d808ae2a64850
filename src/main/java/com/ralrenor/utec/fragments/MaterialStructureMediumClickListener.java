package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the medium structure package, highlighting its option and dimming the other two.
 */
public final class MaterialStructureMediumClickListener implements View.OnClickListener {
    public final MaterialFragment materialFragment;

    public MaterialStructureMediumClickListener(MaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialFragment materialFragment = this.materialFragment;
        // Value 4 is View.INVISIBLE; a tap on the already-selected option changes nothing.
        if (materialFragment.structureMediumImage.getVisibility() == 4) {
            materialFragment.structureEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
            materialFragment.structureMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
            materialFragment.structurePremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            materialFragment.structureEconomicalImage.setVisibility(View.INVISIBLE);
            materialFragment.structureMediumImage.setVisibility(View.VISIBLE);
            materialFragment.structurePremiumImage.setVisibility(View.INVISIBLE);
            materialFragment.structureEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
            materialFragment.structureMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
            materialFragment.structurePremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            // The structure options write the steel package type in the budget model.
            BudgetingHelper.initialize(materialFragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Medium");
            // While the fragment is setting selections itself, the amount is not recalculated or
            // posted.
            if (!materialFragment.updatingSelection) {
                materialFragment.postNewAmount();
            }
        }
    }
}
