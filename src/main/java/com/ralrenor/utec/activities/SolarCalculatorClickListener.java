/*
 * Handles the solar calculator button by first checking that the average monthly bill parses as a
 * number above zero. When the network is available, it shows the loader and sends a solar savings
 * request whose cost is the entered text followed by " Rs", handing the reply to
 * SolarCalculationListener. A bad value or no network shows an error toast and sends nothing. An
 * exception while sending dismisses the loader and shows the default error.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.solarServiceObjects.CalculateSolarSavingsRequest;

public final class SolarCalculatorClickListener implements View.OnClickListener {
    public final SolarServiceCalculatorActivity activity;

    public SolarCalculatorClickListener(SolarServiceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty or non-numeric value is treated like a value that is not above zero.
        if (activity.binding.edtAvgMonthlyBill.getText() == null ||
                !isGreaterThanZero(activity.binding.edtAvgMonthlyBill.getText().toString())) {
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().
                    getString(R.string.please_enter_a_value_greater_that_zero));
            return;
        }
        if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
            try {
                activity.binding.utecLoaderView.showUtecLoader(activity);
                CalculateSolarSavingsRequest calculateSolarSavingsRequest = new CalculateSolarSavingsRequest();
                calculateSolarSavingsRequest.appId = null;
                // The raw entered text is sent with a unit suffix, so an entry of 2500 goes out as
                // "2500 Rs".
                calculateSolarSavingsRequest.monthlyElectricityCost = activity.binding.edtAvgMonthlyBill.getText() + " Rs";
                calculateSolarSavingsRequest.appId = null;
                BundleServicesCommunicator.initialize(activity).calculateSolarSavings(calculateSolarSavingsRequest,
                        new SolarCalculationListener(activity));
            } catch (Exception e) {
                activity.binding.utecLoaderView.dismissUtecLoader(activity);
                e.printStackTrace();
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().
                        getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showTimedErrorToast(activity.getApplicationContext(), activity.getResources().
                    getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Parses with Double.parseDouble, so "0" and "-3" give false, "12.5" gives true, and " 7 "
     * gives true because surrounding whitespace is ignored.
     */
    private static boolean isGreaterThanZero(String value) {
        try {
            return Double.parseDouble(value) > 0.0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
