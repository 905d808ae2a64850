package com.ralrenor.utec.activities;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.r8.a;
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
        if ((response == null || !response.getStatus().equals("success")) && a.d5(response, "E422"))
        {
            a.F3(response, this.activity.errorDetailsList);
            if (!this.activity.errorDetailsList.isEmpty())
            {
                for (int i = 0; i < this.activity.errorDetailsList.size(); )
                {
                    Context applicationContext = this.activity.getApplicationContext();
                    i = a.y((ErrorDetails) a.R5(response, i), applicationContext, 3, i, 1);
                }
            }
        }
    }
}
