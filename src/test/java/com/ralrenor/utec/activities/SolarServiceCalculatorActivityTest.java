/*
 * Drives the solar calculator while offline: the user's bill is typed and Continue touched, then a
 * savings reply is handed straight to a SolarCalculationListener as the network layer would parse
 * it. Because no network is active, a valid bill only produces the no-internet toast, which lets
 * the test feed replies by hand. A success reply with a payload should start the savings screen
 * with that payload as its extra. A failure reply should show the server's message, a success
 * reply without a payload should show the default error, and a bill of zero should be refused with
 * its own message.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.solarServiceObjects.CalculateSolarSavingsResponse;
import com.ralrenor.utec.serviceObjects.solarServiceObjects.Payload;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The solar calculator, offline: the bill the user enters, the check before the request, and the
 * savings reply handed to the listener as the network layer parses it.
 */
@RunWith(DeviceTestRunner.class)
public class SolarServiceCalculatorActivityTest {

    private Application app;

    @Before
    public void offline() {
        // Nulling both singletons gives each test helpers bound to its own application, and the
        // null network info below makes the device look offline.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private SolarServiceCalculatorActivity enter(String bill) {
        // The activity is fully set up before the bill is typed, because the binding views must
        // exist before they can be filled.
        SolarServiceCalculatorActivity activity = Robolectric.buildActivity(SolarServiceCalculatorActivity.class).setup().get();
        activity.binding.edtAvgMonthlyBill.setText(bill);
        activity.binding.continueButton.performClick();
        return activity;
    }

    private static String toast() {
        // Only the most recent toast is read, so each assertion sees only the message raised by
        // the step just before it; the cast relies on the toast's view being a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void reply(SolarServiceCalculatorActivity activity, String json) throws Exception {
        // The listener is called directly with the parsed reply, so no request has to be sent or
        // answered.
        new SolarCalculationListener(activity).onResponse(
                NetworkManager.parseRestResponse(json, CalculateSolarSavingsResponse.class));
    }

    @Test
    public void billOfflineWarnsAndTheSavingsReplyOpensTheSavingsScreen() throws Exception {
        SolarServiceCalculatorActivity activity = enter("1500");
        // A valid bill while offline gives the no-internet toast and starts nothing.
        assertEquals(app.getString(R.string.common_no_internet_message), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The payload carries only payback and cost; every other field keeps its default.
        reply(activity, "{\"status\":\"success\",\"result\":{\"payload\":{\"paybackOfInvestment\":\"3 years\",\"cost\":150000.5}}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SolarSavingsActivity.class.getName(), next.getComponent().getClassName());
        Payload payload = (Payload) next.getSerializableExtra("solar_payload");
        assertEquals("3 years", payload.paybackOfInvestment);
        // A delta of 0.0 demands the exact value, since 150000.5 passes from the JSON through the
        // Intent extra unchanged.
        assertEquals(150000.5, payload.cost, 0.0);

        // The back button sits inside the included header layout.
        activity.binding.header.ivBackButton.performClick();
        assertTrue(activity.isFinishing());
    }

    /** A bill of zero is refused before the network is asked; failed replies tell the user and open nothing. */
    @Test
    public void zeroBillAndFailedRepliesShowErrors() throws Exception {
        SolarServiceCalculatorActivity activity = enter("0");
        // The bill "0" gets the greater-than-zero message instead of the no-internet one.
        assertEquals(app.getString(R.string.please_enter_a_value_greater_that_zero), toast());

        // The reply is still delivered, though no request went out; the failure's message field is
        // shown as given.
        reply(activity, "{\"status\":\"failure\",\"message\":\"Bill too low\"}");
        assertEquals("Bill too low", toast());
        // A success status with an empty result has no payload, so the default error is shown
        // instead of opening the savings screen.
        reply(activity, "{\"status\":\"success\",\"result\":{}}");
        assertEquals(app.getString(R.string.common_default_error_message), toast());
        // Neither failed reply started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
