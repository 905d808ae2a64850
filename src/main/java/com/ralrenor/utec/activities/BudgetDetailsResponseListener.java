/*
 * Receives the budget details reply for the budget estimate table screen. On a "success" status
 * with a non-null result, it hands the BudgetResult to setBudgetCalculatorDetails on a
 * BudgetingHelper initialized with this activity. Any other status shows the generic error toast
 * with type 3, never a message taken from the reply.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;

public final class BudgetDetailsResponseListener implements NetworkManagerListener {
    public final BudgetEstimateTableActivity activity;

    public BudgetDetailsResponseListener(final BudgetEstimateTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        AppCompatActivity activity = this.activity;
        String TAG = BudgetEstimateTableActivity.TAG;

        if ("success".equals(restResponse.getStatus())) {
            BudgetDetailsResponse budgetDetailsResponse = (BudgetDetailsResponse) restResponse;
            // A success reply whose result is null changes nothing and shows no toast.
            if (budgetDetailsResponse.getResult() != null) {

                BudgetResult budgetResult = budgetDetailsResponse.getResult();

                // A fresh helper is initialized from the activity on each reply, and no reference
                // to it is kept by this listener.
                BudgetingHelper.initialize(activity).setBudgetCalculatorDetails(budgetResult);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }

}
