package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

/**
 * Click handler for the Economical cement tile. It makes Economical the single selected tier among
 * the three cement packages.
 */
public final class CementEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    @Override
    public final void onClick(View view) {
        MaterialFragment fragment = this.fragment;
        // Only an INVISIBLE check counts as unselected. A repeat tap, or a check that is GONE,
        // changes nothing and posts no amount.
        if (fragment.cementEconomicalImage.getVisibility() == View.INVISIBLE) {
            fragment.cementEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
            fragment.cementMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            fragment.cementPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
            fragment.cementEconomicalImage.setVisibility(View.VISIBLE);
            fragment.cementMediumImage.setVisibility(View.INVISIBLE);
            fragment.cementPremiumImage.setVisibility(View.INVISIBLE);
            fragment.cementEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
            fragment.cementMediumIcon.setBackgroundResource(R.drawable.ic_medium);
            fragment.cementPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
            // The package type is set before postNewAmount, so the posted amount reflects
            // "Economical".
            BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getCement().setPackageType("Economical");
            if (!fragment.updatingSelection) {
                fragment.postNewAmount();
            }
        }
    }

    public CementEconomicalClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }
}
