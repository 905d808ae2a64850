/*
 * Selects the Economical tier of the structure row in MaterialFragment. The Economical card, image
 * and icon are switched on and the other two tiers are switched off. "Economical" is then stored
 * as the package type of the material model's steel entry.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class MaterialStructureEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public MaterialStructureEconomicalClickListener(MaterialFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        // The INVISIBLE check on the Economical image makes a repeated click on an already
        // selected Economical tier do nothing, so postNewAmount is not called a second time.
        if (this.fragment.structureEconomicalImage.getVisibility() == View.INVISIBLE) {
            this.fragment.structureEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
            this.fragment.structureMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.fragment.structurePremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.fragment.structureEconomicalImage.setVisibility(View.VISIBLE);
            this.fragment.structureMediumImage.setVisibility(View.INVISIBLE);
            this.fragment.structurePremiumImage.setVisibility(View.INVISIBLE);
            this.fragment.structureEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
            this.fragment.structureMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            this.fragment.structurePremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Economical");
            // When updatingSelection is true, the views and the model still change but no amount
            // is posted.
            if (!this.fragment.updatingSelection) {
                this.fragment.postNewAmount();
            }
        }
    }
}
