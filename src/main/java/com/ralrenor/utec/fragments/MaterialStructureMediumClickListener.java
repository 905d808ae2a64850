/*
 * Switches the material screen's structure tier to Medium when its option is tapped. It turns the
 * Medium layout, check image and icon on and the Economical and Premium ones off, then stores
 * "Medium" as the steel package type in the shared budget model. Unless the fragment is already
 * updating its selection, it then asks the fragment to post a new amount.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class MaterialStructureMediumClickListener implements View.OnClickListener {
    public final MaterialFragment materialFragment;

    public MaterialStructureMediumClickListener(MaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 4 is View.INVISIBLE, so the click acts only while the Medium image is hidden. Tapping
        // Medium again once it is chosen (image visible) does nothing.
        if (this.materialFragment.structureMediumImage.getVisibility() == 4) {
            this.materialFragment.structureEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.materialFragment.structureMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
            this.materialFragment.structurePremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.materialFragment.structureEconomicalImage.setVisibility(View.INVISIBLE);
            this.materialFragment.structureMediumImage.setVisibility(View.VISIBLE);
            this.materialFragment.structurePremiumImage.setVisibility(View.INVISIBLE);
            this.materialFragment.structureEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
            this.materialFragment.structureMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
            this.materialFragment.structurePremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            BudgetingHelper.initialize(this.materialFragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Medium");
            // While updatingSelection is set, the model still records Medium, but postNewAmount is
            // not called.
            if (!this.materialFragment.updatingSelection) {
                this.materialFragment.postNewAmount();
            }
        }
    }
}
