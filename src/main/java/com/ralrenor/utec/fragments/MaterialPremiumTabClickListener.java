/*
 * Click handler for the premium structure tab on the material screen. It acts only while the
 * premium check image is hidden, so clicking a tab that is already selected changes nothing.
 * Otherwise it highlights the premium card, hides the economical and medium check images, and
 * switches the three tier icons. It stores "Premium" as a package type in the budget model from
 * BudgetingHelper and posts a new amount unless updatingSelection is set.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class MaterialPremiumTabClickListener implements View.OnClickListener {
    public final MaterialFragment materialFragment;

    public MaterialPremiumTabClickListener(MaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override
    public final void onClick(View v) {
        // The premium check image's visibility serves as this tab's selected-state flag.
        if (materialFragment.structurePremiumImage.getVisibility() == View.INVISIBLE) {
            materialFragment.structureEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
            materialFragment.structureMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            materialFragment.structurePremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
            materialFragment.structureEconomicalImage.setVisibility(View.INVISIBLE);
            materialFragment.structureMediumImage.setVisibility(View.INVISIBLE);
            materialFragment.structurePremiumImage.setVisibility(View.VISIBLE);
            materialFragment.structureEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
            materialFragment.structureMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            materialFragment.structurePremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);

            BudgetingHelper.initialize(materialFragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Premium");

            // With updatingSelection true the model still changes, but no new amount is posted.
            if (!materialFragment.updatingSelection) {
                materialFragment.postNewAmount();
            }
        }
    }
}
