package com.ralrenor.utec.activities;

import com.ralrenor.utec.databinding.ActivitySolarServiceCalculatorBinding;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.SaveUserDetailsResponse;


/**
 * Handles the saved user details reply on the solar calculator. The loader is always dismissed,
 * and any failure or exception finishes the screen.
 */
public final class BudgetResponseListener implements NetworkManagerListener {
    public final SolarServiceCalculatorActivity activity;

    public BudgetResponseListener(SolarServiceCalculatorActivity solarServiceCalculatorActivity) {
        this.activity = solarServiceCalculatorActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        SolarServiceCalculatorActivity solarServiceCalculatorActivity = this.activity;
        ActivitySolarServiceCalculatorBinding activitySolarServiceCalculatorBinding = solarServiceCalculatorActivity.binding;
        activitySolarServiceCalculatorBinding.utecLoaderView.dismissUtecLoader(solarServiceCalculatorActivity);
        try {
            // The status is compared ignoring case.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                ((SaveUserDetailsResponse) restResponse).getPayload().getMinimumBudget().longValue();
            } else {
                solarServiceCalculatorActivity.finish();
            }
        } catch (Exception e) {
            solarServiceCalculatorActivity.finish();
        }
    }
}
