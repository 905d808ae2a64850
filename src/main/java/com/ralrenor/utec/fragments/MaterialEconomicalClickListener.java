/*
 * Selects the economical steel package when its card is tapped. It highlights the economical
 * layout, image and icon and resets the medium and premium ones. It then records "Economical" as
 * the steel package type in the budget model and posts the new amount.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class MaterialEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment materialFragment;

    public MaterialEconomicalClickListener(MaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 4 is View.INVISIBLE, so the change runs only while economical is not shown as selected.
        // A visible or GONE image leaves the tap without effect.
        if (this.materialFragment.steelEconomicalImage.getVisibility() == 4) {
            this.materialFragment.steelEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
            this.materialFragment.steelMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.materialFragment.steelPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.materialFragment.steelEconomicalImage.setVisibility(View.VISIBLE);
            this.materialFragment.steelMediumImage.setVisibility(View.INVISIBLE);
            this.materialFragment.steelPremiumImage.setVisibility(View.INVISIBLE);
            this.materialFragment.steelEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
            this.materialFragment.steelMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            this.materialFragment.steelPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            BudgetingHelper.initialize(this.materialFragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Economical");
            // While updatingSelection is set, the amount post is skipped, so restoring a selection
            // in code emits no price event.
            if (!this.materialFragment.updatingSelection) {
                this.materialFragment.postNewAmount();
            }
        }
    }
}
