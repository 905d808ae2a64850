/*
 * Click handler that requests budget details for the activity's pincode through the estimator
 * service, handing the reply to a budgeting carousel details listener.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;

public final class BudgetRequestClickListener implements View.OnClickListener {
    public final BudgetingCarousalActivity activity;

    public BudgetRequestClickListener(BudgetingCarousalActivity budgetingCarousalActivity) {
        this.activity = budgetingCarousalActivity;
    }

    @Override
    public final void onClick(View view) {
        // The pincode field is read at click time, so the request uses whatever value was set
        // last.
        String budgetId = this.activity.pincode;
        // With no network available the click does nothing further here, and no request object is
        // built.
        if (NetworkHelper.getInstance(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
            try {
                BudgetInfoRequest request = new BudgetInfoRequest(budgetId);
                EstimatorServiceCommunicator.initialize(this.activity.getApplicationContext())
                        .getBudgetDetails(request, new BudgetingCarousalDetailsResponseListener(this.activity));
            } catch (RestError e) {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
