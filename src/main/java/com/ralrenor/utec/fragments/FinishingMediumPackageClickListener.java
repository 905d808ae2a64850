/*
 * Click handler for the medium electrical package on the finishing screen. It marks the medium
 * card as chosen and the economical and premium cards as not chosen, using each card's background,
 * check mark and tier icon. It writes "Medium" as the electrical package type into the updated
 * budget model reached through BudgetingHelper. It then recalculates the price range unless the
 * fragment's selectionInProgress flag is set.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;

public final class FinishingMediumPackageClickListener implements View.OnClickListener {
    public final FinishingFragment finishingFragment;

    public FinishingMediumPackageClickListener(FinishingFragment finishingFragment) {
        this.finishingFragment = finishingFragment;
    }

    @Override
    public final void onClick(View v) {
        finishingFragment.electricalEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.electricalMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.electricalPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.electricalEconomicalCheck.setVisibility(View.INVISIBLE);
        finishingFragment.electricalMediumCheck.setVisibility(View.VISIBLE);
        finishingFragment.electricalPremiumCheck.setVisibility(View.INVISIBLE);

        finishingFragment.electricalEconomicalTierIcon.setBackgroundResource(R.drawable.ic_economical);
        finishingFragment.electricalMediumTierIcon.setBackgroundResource(R.drawable.ic_medium_on);
        finishingFragment.electricalPremiumTierIcon.setBackgroundResource(R.drawable.ic_premium);

        // The choice is stored in the model returned by BudgetingHelper.initialize for the
        // fragment's context, not in a field of the fragment.
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getEletrical().setPackageType("Medium");

        // While selectionInProgress is true, only the visuals and the model change and no new
        // price range is computed.
        if (!finishingFragment.selectionInProgress) {
            finishingFragment.updatePriceRange();
        }
    }
}
