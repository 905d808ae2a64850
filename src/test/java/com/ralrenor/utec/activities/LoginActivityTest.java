package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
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

/**
 * The login screen, offline: the number the user types is checked when Continue is pressed; a
 * valid one is saved before any OTP request could be sent.
 */
@RunWith(DeviceTestRunner.class)
public class LoginActivityTest {

    private Application app;
    private LoginActivity activity;
    private EditText number;
    private TextView warning;
    private View continueButton;

    @Before
    public void offlineLogin() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        number = activity.findViewById(R.id.PhoneNumber);
        warning = activity.findViewById(R.id.wrongmobilenumberwarning);
        continueButton = activity.findViewById(R.id.continuebutton);
        shadowOf(activity).getNextStartedActivity();
    }

    private String savedNumber() {
        return app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).getString("phoneNumber", null);
    }

    @Test
    public void invalidNumberIsRejectedAndValidOneSavedOffline() {
        number.setText("98765");
        continueButton.performClick();
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(activity.getString(R.string.o_phone_number_error_message), warning.getText().toString());
        assertNull(savedNumber());

        number.setText("9876543210");
        continueButton.performClick();
        assertEquals(View.INVISIBLE, warning.getVisibility());
        assertEquals("9876543210", savedNumber());
        assertTrue(continueButton.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstDigitBelowSixDisablesContinueWhileTyping() {
        assertFalse(continueButton.isEnabled());
        number.setText("5");
        assertFalse(continueButton.isEnabled());
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(activity.getString(R.string.mobile_number_must_start_with_6_7_8_9), warning.getText().toString());

        number.setText("7");
        assertTrue(continueButton.isEnabled());
        assertEquals(View.INVISIBLE, warning.getVisibility());
    }
}
