/*
 * Click handler for the medium steel option in MaterialFragment. When the option is not already
 * selected, it highlights the option, turns off the economical and premium options, and records
 * "Medium" as the steel package type in BudgetingHelper's budget model. It then asks the fragment
 * to post a new amount unless the fragment's updatingSelection flag is set.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class SteelMediumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    @Override
    public final void onClick(View view) {
        // An INVISIBLE medium tick means medium is not selected. Repeat taps on a selected option
        // do nothing, so no second amount is posted.
        if (this.fragment.steelMediumImage.getVisibility() == View.INVISIBLE) {
            this.fragment.steelEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.fragment.steelMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
            this.fragment.steelPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            this.fragment.steelEconomicalImage.setVisibility(View.INVISIBLE);
            this.fragment.steelMediumImage.setVisibility(View.VISIBLE);
            this.fragment.steelPremiumImage.setVisibility(View.INVISIBLE);
            this.fragment.steelEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
            this.fragment.steelMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
            this.fragment.steelPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            BudgetingHelper.initialize(this.fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Medium");
            // With updatingSelection true, the package type is still stored but postNewAmount is
            // not called.
            if (!this.fragment.updatingSelection) {
                this.fragment.postNewAmount();
            }
        }
    }

    public SteelMediumClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }
}
