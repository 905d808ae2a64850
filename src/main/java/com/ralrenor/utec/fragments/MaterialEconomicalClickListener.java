package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the economical steel package, highlighting its option and dimming the other two.
 */
public final class MaterialEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment materialFragment;

    public MaterialEconomicalClickListener(MaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialFragment materialFragment = this.materialFragment;
        // Value 4 is View.INVISIBLE; a tap on the already-selected option changes nothing.
        if (materialFragment.steelEconomicalImage.getVisibility() == 4) {
            materialFragment.steelEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
            materialFragment.steelMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            materialFragment.steelPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            materialFragment.steelEconomicalImage.setVisibility(View.VISIBLE);
            materialFragment.steelMediumImage.setVisibility(View.INVISIBLE);
            materialFragment.steelPremiumImage.setVisibility(View.INVISIBLE);
            materialFragment.steelEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
            materialFragment.steelMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            materialFragment.steelPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            BudgetingHelper.initialize(materialFragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Economical");
            // Skipped while the fragment is setting selections itself, to avoid posting an amount
            // on each programmatic change.
            if (!materialFragment.updatingSelection) {
                materialFragment.postNewAmount();
            }
        }
    }
}
