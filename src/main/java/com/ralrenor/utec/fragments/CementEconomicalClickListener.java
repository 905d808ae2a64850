/*
 * Click handler for the economical cement option in MaterialFragment. When the option is not
 * already selected, it highlights the option, turns off the medium and premium options, and
 * records "Economical" as the cement package type in the budget model from BudgetingHelper. It
 * then asks the fragment to post a new amount unless the fragment's updatingSelection flag is set.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class CementEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    @Override
    public final void onClick(View view) {
        // An INVISIBLE economical tick means this option is not selected. Tapping an option that
        // is already selected changes nothing and sends no new amount.
        if (this.fragment.cementEconomicalImage.getVisibility() == View.INVISIBLE) {
            this.fragment.cementEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
            this.fragment.cementMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.fragment.cementPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.fragment.cementEconomicalImage.setVisibility(View.VISIBLE);
            this.fragment.cementMediumImage.setVisibility(View.INVISIBLE);
            this.fragment.cementPremiumImage.setVisibility(View.INVISIBLE);
            this.fragment.cementEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
            this.fragment.cementMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            this.fragment.cementPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getCement().setPackageType("Economical");
            // While updatingSelection is true, the budget model still records the new package type
            // but postNewAmount is skipped.
            if (!this.fragment.updatingSelection) {
                this.fragment.postNewAmount();
            }
        }
    }

    public CementEconomicalClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }
}
