/*
 * Selects Premium cement in MaterialFragment. It highlights the Premium card, check image and
 * icon, resets Economical and Medium, writes "Premium" to the cement entry of the budget model,
 * and posts the new amount.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class MaterialCementPremiumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public MaterialCementPremiumClickListener(MaterialFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        // The update runs only when the Premium image is INVISIBLE. A click on Premium while its
        // image is already visible does nothing, and a GONE image also skips the update.
        if (this.fragment.cementPremiumImage.getVisibility() == View.INVISIBLE) {
            this.fragment.cementEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.fragment.cementMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.fragment.cementPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
            this.fragment.cementEconomicalImage.setVisibility(View.INVISIBLE);
            this.fragment.cementMediumImage.setVisibility(View.INVISIBLE);
            this.fragment.cementPremiumImage.setVisibility(View.VISIBLE);
            this.fragment.cementEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
            this.fragment.cementMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            this.fragment.cementPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
            BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getCement().setPackageType("Premium");
            // postNewAmount is skipped while updatingSelection is true, but by then the model has
            // already been written.
            if (!this.fragment.updatingSelection) {
                this.fragment.postNewAmount();
            }
        }
    }
}
