/*
 * Click handler for the premium steel option on the material screen. It acts only while the
 * premium check image is hidden. In that case it highlights the premium card, hides the economical
 * and medium check images, and switches the tier icons so premium shows as active. It records
 * "Premium" as the steel package type in the budget model from BudgetingHelper and asks the
 * fragment to post a new amount unless updatingSelection is set. A click while premium is already
 * shown changes nothing.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class PremiumPackageClickListener implements View.OnClickListener {
    public final MaterialFragment materialFragment;

    public PremiumPackageClickListener(MaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override
    public final void onClick(View v) {
        // The premium check image's visibility acts as the selected-state flag, which keeps
        // repeated clicks from re-posting amounts.
        if (materialFragment.steelPremiumImage.getVisibility() == View.INVISIBLE) {
            materialFragment.steelEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
            materialFragment.steelMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            materialFragment.steelPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
            materialFragment.steelEconomicalImage.setVisibility(View.INVISIBLE);
            materialFragment.steelMediumImage.setVisibility(View.INVISIBLE);
            materialFragment.steelPremiumImage.setVisibility(View.VISIBLE);
            materialFragment.steelEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
            materialFragment.steelMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            materialFragment.steelPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);

            BudgetingHelper.initialize(materialFragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Premium");

            // While updatingSelection is true, the model is updated but postNewAmount is skipped.
            if (!materialFragment.updatingSelection) {
                materialFragment.postNewAmount();
            }
        }
    }
}
