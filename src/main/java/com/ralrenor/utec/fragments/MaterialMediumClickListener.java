/*
 * Selects the medium cement package on the material screen. It restyles the three-option row so
 * medium shows as chosen, stores "Medium" as the cement package type in the budget model from
 * BudgetingHelper, and posts the new amount.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class MaterialMediumClickListener implements View.OnClickListener {
    public final MaterialFragment materialFragment;


    @Override
    public final void onClick(View v) {
        MaterialFragment f = materialFragment;

        // The medium check image's visibility serves as the selected state. A tap while that image
        // is VISIBLE or GONE changes nothing and posts no amount.
        if (f.cementMediumImage.getVisibility() == View.INVISIBLE) {
            f.cementEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
            f.cementMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
            f.cementPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);

            f.cementEconomicalImage.setVisibility(View.INVISIBLE);
            f.cementMediumImage.setVisibility(View.VISIBLE);
            f.cementPremiumImage.setVisibility(View.INVISIBLE);

            f.cementEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
            f.cementMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
            f.cementPremiumIcon.setBackgroundResource(R.drawable.ic_premium);

            BudgetingHelper.initialize(f.getContext()).getUpdatedBudgetDataModel().getMaterial()
                    .getCement().setPackageType("Medium");

            // postNewAmount is skipped while updatingSelection is true; the view and the budget
            // model are still updated.
            if (!f.updatingSelection)
                f.postNewAmount();
        }
    }

    public MaterialMediumClickListener(MaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }
}
