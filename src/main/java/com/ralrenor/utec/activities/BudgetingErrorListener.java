/*
 * Reacts only to failed replies for BudgetingCarousalActivity. A success status returns at once. A
 * reply whose error code contains "E422" has its error details copied into the activity's
 * errorList, replacing earlier entries, and each detail is then shown as a toast.
 */
package com.ralrenor.utec.activities;

import android.content.Context;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;

public final class BudgetingErrorListener implements NetworkManagerListener {
    public final BudgetingCarousalActivity activity;

    public BudgetingErrorListener(BudgetingCarousalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The null check comes first so that getStatus is never called on a missing response.
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            return;
        }
        if (AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
            activity.errorList.clear();
            AppHelpers.addErrorDetails(restResponse, activity.errorList);

            if (!activity.errorList.isEmpty())
                // the helper shows the error detail and hands back the next index
                for (int i = 0; i < activity.errorList.size(); ) {
                    Context applicationContext = activity.getApplicationContext();
                    // The loop ends only when the index handed back reaches errorList.size(), so
                    // each call must move the index forward.
                    i = AppHelpers.showErrorDetailsToast((ErrorDetails) AppHelpers.getErrorDetailAt(restResponse, i), applicationContext, 3, i, 1);
                }
        }
    }
}
