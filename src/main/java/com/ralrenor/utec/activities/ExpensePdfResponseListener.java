/*
 * Handles the expense PDF reply for DetailedEstimationDetailsActivity. It hides the loader, and on
 * a "success" status stores the returned download link in the activity's planUrl.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.GetExpensePdfResponse;

public final class ExpensePdfResponseListener implements NetworkManagerListener {
    public final DetailedEstimationDetailsActivity activity;

    public ExpensePdfResponseListener(final DetailedEstimationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // hide loader
        this.activity.hideLoader();

        // The response is not null-checked, so a null reply throws after the loader is hidden. A
        // non-success status leaves planUrl unchanged.
        if ("success".equals(response.getStatus())) {
            GetExpensePdfResponse expensePdfResponse = (GetExpensePdfResponse) response;

            if (expensePdfResponse.getResult() != null) {
                if (expensePdfResponse.getResult() != null) {
                    // A null link or a blank one such as "   " is skipped, so planUrl keeps its
                    // earlier value and is not overwritten with whitespace.
                    if ((expensePdfResponse.getResult().getDownloadLink() != null) && (expensePdfResponse.getResult().getDownloadLink().trim().length() > 0)) {
                        this.activity.planUrl = expensePdfResponse.getResult().getDownloadLink();
                    }
                }
            }
        }
    }
}
