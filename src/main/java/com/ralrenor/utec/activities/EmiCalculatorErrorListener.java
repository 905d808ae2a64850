/*
 * Shows validation errors from an EMI calculator reply as toasts. Only null or failed replies
 * whose error code contains E422 are handled; their error details are copied into the activity's
 * errorDetailsList, which is cleared first so errors from an earlier reply are not shown again.
 */
package com.ralrenor.utec.activities;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener for the error response from the EMI-Calculator Service.
 */
public final class EmiCalculatorErrorListener implements NetworkManagerListener
{
    public final EmiCalculatorActivity activity;
    
    public EmiCalculatorErrorListener(@NonNull final EmiCalculatorActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    @Override
    public final void onResponse(@Nullable final RestResponse response)
    {
        if ((response == null || !response.getStatus().equals("success")) && AppHelpers.isErrorCodeContaining(response, "E422"))
        {
            this.activity.errorDetailsList.clear();
            AppHelpers.addErrorDetails(response, this.activity.errorDetailsList);
            if (!this.activity.errorDetailsList.isEmpty())
            {
                // The loop has no increment of its own: i becomes whatever showErrorDetailsToast
                // returns, so that helper decides how far each step moves, and the loop ends once
                // i reaches the list size.
                for (int i = 0; i < this.activity.errorDetailsList.size(); )
                {
                    Context applicationContext = this.activity.getApplicationContext();
                    i = AppHelpers.showErrorDetailsToast((ErrorDetails) AppHelpers.getErrorDetailAt(response, i), applicationContext, 3, i, 1);
                }
            }
        }
    }
}
