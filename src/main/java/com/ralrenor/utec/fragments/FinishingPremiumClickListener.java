/*
 * Selects the premium tier of the electrical finishing choice. It marks the premium card and check
 * as on and the economical and medium ones as off, swaps in the tier icons, records "Premium" as
 * the electrical package type in the budget model from BudgetingHelper, and then recomputes the
 * price range.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingPremiumClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.electricalEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.electricalMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.electricalPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.electricalEconomicalCheck.setVisibility(View.INVISIBLE);
        fragment.electricalMediumCheck.setVisibility(View.INVISIBLE);
        fragment.electricalPremiumCheck.setVisibility(View.VISIBLE);
        //Set ImageBackground
        fragment.electricalEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.electricalMediumTierIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.electricalPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel()
                .getFinishing().getEletrical().setPackageType("Premium");
        // While selectionInProgress is true, the views and the budget model still change, but
        // updatePriceRange is skipped.
        if (!fragment.selectionInProgress) fragment.updatePriceRange();
    }

}
