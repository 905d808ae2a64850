/*
 * Opens the EMI breakdown screen with a fixed loan of 10 lakh at 8.5 % plus a chosen tenure, unit
 * and EMI, and reads the text views it fills. The interest and total follow from the EMI times the
 * number of months, so 10 years and 120 months give the same figures. Going offline before Share
 * checks the warning toast instead of a share.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The EMI breakdown shown from the extras the calculator (or a shared link) passes. */
@RunWith(DeviceTestRunner.class)
public class EmiCalculatorDetailsActivityTest {

    @Before
    public void reset() {
        // Clears the singletons so each test builds its preferences afresh from the application.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        SharedPreferencesHelper.getOrCreateInstance(RuntimeEnvironment.getApplication());
    }

    private static EmiCalculatorDetailsActivity open(int tenure, String unit, double emi) {
        // The principal travels under the key "principle", as the screen reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmiCalculatorDetailsActivity.class)
                .putExtra("principle", 1000000F).putExtra("rate", 8.5F)
                .putExtra("tenure", tenure).putExtra("timeUnit", unit).putExtra("emi", emi);
        // setup runs the create, start and resume steps, so the views are filled before any of
        // them is read.
        return Robolectric.buildActivity(EmiCalculatorDetailsActivity.class, intent).setup().get();
    }

    private static String text(EmiCalculatorDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsLoanEmiInterestAndTotalFromExtras() {
        EmiCalculatorDetailsActivity activity = open(10, "years", 12398.57);
        // Amounts use Indian digit grouping: 1000000 shows as 10,00,000.
        assertEquals("\u20b9 10,00,000", text(activity, R.id.loan_amount));
        assertEquals("8.5 %", text(activity, R.id.interest_rate));
        assertEquals("10 years", text(activity, R.id.tenure_amount));
        // The EMI is shown without its fraction, so 12398.57 appears as 12,398.
        assertEquals("\u20b9 12,398", text(activity, R.id.monthly_installment));
        // 12398.57 x 120 months = 1487828.4; take away the 1000000 principal and the interest is
        // 4,87,828.
        assertEquals("\u20b9 4,87,828", text(activity, R.id.interest_payable));
        assertEquals("\u20b9 14,87,828", text(activity, R.id.total_payment));
    }

    @Test
    public void monthsCountAsMonthsAndOfflineShareWarns() {
        EmiCalculatorDetailsActivity activity = open(120, "months", 12398.57);
        assertEquals("120 months", text(activity, R.id.tenure_amount));
        // 120 months counts the same as 10 years, so the interest matches the test above.
        assertEquals("\u20b9 4,87,828", text(activity, R.id.interest_payable));

        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline to the screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.share_button).performClick();
        assertEquals("No internet connection. Please connect to internet and Retry.", EmiCalculatorActivityTest.toast());
    }
}
