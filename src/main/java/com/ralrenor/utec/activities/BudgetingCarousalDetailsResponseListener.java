/*
 * Handles the budget details reply for the budgeting carousel. On success with a result, the
 * details are handed to BudgetingHelper and the estimate screen is opened. Any other status shows
 * the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;

public final class BudgetingCarousalDetailsResponseListener implements NetworkManagerListener {
    public final BudgetingCarousalActivity activity;

    public BudgetingCarousalDetailsResponseListener(final BudgetingCarousalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // The constant comes first in equals, so a null status falls to the error branch instead
        // of throwing.
        if ("success".equals(response.getStatus())) {
            final BudgetResult budgetResult = ((BudgetDetailsResponse) response).getResult();
            // A success reply without a result does nothing at all: no toast and no navigation.
            if (null != budgetResult) {
                BudgetingHelper bcHelper = BudgetingHelper.initialize(activity.getApplicationContext());
                // The details are set on the helper before openEstimate is called.
                bcHelper.setBudgetCalculatorDetails(budgetResult);
                activity.openEstimate();
            }

        } else {
            AndroidDesignHelper.showStyledToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

}
