/*
 * Handles the reply to a save-user-details request from the solar calculator screen. The loader is
 * hidden first. The screen stays open only when the status is success and the payload holds a
 * minimum budget; any other outcome closes it.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.databinding.ActivitySolarServiceCalculatorBinding;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response.SaveUserDetailsResponse;


public final class BudgetResponseListener implements NetworkManagerListener {
    public final SolarServiceCalculatorActivity activity;

    public BudgetResponseListener(SolarServiceCalculatorActivity solarServiceCalculatorActivity) {
        this.activity = solarServiceCalculatorActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        ActivitySolarServiceCalculatorBinding activitySolarServiceCalculatorBinding = this.activity.binding;
        activitySolarServiceCalculatorBinding.utecLoaderView.dismissUtecLoader(this.activity);
        try {
            // The status match ignores case, so "SUCCESS" also counts.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                ((SaveUserDetailsResponse) restResponse).getPayload().getMinimumBudget().longValue();
            } else {
                this.activity.finish();
            }
        } catch (Exception e) {
            // A null reply, a reply of another type, or a null payload or budget throws here and
            // closes the screen too.
            this.activity.finish();
        }
    }
}
