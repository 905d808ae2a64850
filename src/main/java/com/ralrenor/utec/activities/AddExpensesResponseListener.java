/*
 * Handles the server reply to an expense update for AddExpensesActivity: it first hides the
 * activity's loader, then passes the reply, which may be null, to handleUpdateExpenseResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class AddExpensesResponseListener implements NetworkManagerListener {
    public final AddExpensesActivity activity;

    public AddExpensesResponseListener(AddExpensesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        activity.handleUpdateExpenseResponse(restResponse);
    }
}
