/*
 * Checks that the solar savings screen, started with a Payload under the "solar_payload" extra,
 * writes each figure into its own view with currency grouping and the subsidy percentage in its
 * label, and that its back button finishes it. Each test clears the preference and account helper
 * singletons and removes the active network, so it starts offline from fresh helpers. open builds
 * the same figures every time and varies only the payback text, so the second test can feed it
 * several payback shapes.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.serviceObjects.solarServiceObjects.Payload;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The solar savings screen as the calculator opens it, with the reply's payload as its extra. */
@RunWith(DeviceTestRunner.class)
public class SolarSavingsActivityTest {

    private Application app;

    @Before
    public void offline() {
        // Nulling both singletons before getOrCreateInstance gives this test helpers bound to its
        // own application, not ones left over from an earlier test.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        // With no active network info the device reads as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * setup() runs the activity through create, start and resume, so the views are already filled
     * when the activity is returned.
     */
    private SolarSavingsActivity open(String payback) {
        Payload payload = new Payload();
        payload.paybackOfInvestment = payback;
        // Worked figures: 3.0 with "kW" is expected as "3 kW", dropping the ".0"; 12500.5 as
        // "₹12,500.50", with grouping and two decimals; 90000.0 as "₹90,000", with no decimals.
        payload.estimatedCapacity = 3.0;
        payload.estimatedCapacityUnit = "kW";
        payload.cost = 12500.5;
        // A subsidy of 40.0 is expected inside the subsidy label as "(40%)", not in a value view.
        payload.subsidy = 40.0;
        payload.subsidyCost = 90000.0;
        payload.monthlySavings = 1250.75;
        payload.annualSavings = 15009.0;
        Intent intent = new Intent(app, SolarSavingsActivity.class).putExtra("solar_payload", payload);
        return Robolectric.buildActivity(SolarSavingsActivity.class, intent).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheSavingsFiguresAndBackCloses() {
        SolarSavingsActivity activity = open("3 years");
        assertEquals("3 years", text(activity.findViewById(R.id.payback_value)));
        assertEquals("3 kW", text(activity.findViewById(R.id.capacity_value)));
        assertEquals("₹12,500.50", text(activity.findViewById(R.id.cost_value)));
        assertEquals("Cost with subsidy (40%)", text(activity.findViewById(R.id.subsidy_label)));
        assertEquals("₹90,000", text(activity.findViewById(R.id.subsidy_value)));
        assertEquals("₹1,250.75", text(activity.findViewById(R.id.month_savings_value)));
        assertEquals("₹15,009", text(activity.findViewById(R.id.annual_savings_value)));

        activity.findViewById(R.id.ivBackButton).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The payback text: units of two- and four-part values are localised, other shapes are shown as given. */
    @Test
    public void paybackUnitsAreLocalisedByShape() {
        // "18 Month" has two parts, so its unit is replaced and the number kept.
        assertEquals("18 Solar month", payback("18 Month"));
        // Four parts: both units are rewritten whatever their case, "year" to "Year" and "MONTHS"
        // to "months".
        assertEquals("1 Year 6 months", payback("1 year 6 MONTHS"));
        // "3 decades" also has two parts but is expected unchanged, so only known units are
        // replaced; the three-part "about 2 years" is kept as given.
        assertEquals("3 decades", payback("3 decades"));
        assertEquals("about 2 years", payback("about 2 years"));
    }

    /**
     * Each call builds a new activity from a new payload.
     */
    private String payback(String given) {
        return text(open(given).findViewById(R.id.payback_value));
    }
}
