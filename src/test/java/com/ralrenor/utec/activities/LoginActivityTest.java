/*
 * Builds the login screen offline in @Before and keeps handles on its number field, warning text
 * and Continue button. One test shows the first-digit rule while typing. Another checks that a
 * five-digit number is rejected, while a ten-digit one is saved to "SETTING" with no screen
 * started offline. With the network turned on and a stopped queue, a generateOtp success reply
 * that lacks isExistingUser must open the OTP step with no toast.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The login screen, offline: the number the user types is checked when Continue is pressed; a
 * valid one is saved before any OTP request could be sent. Online, the OTP request's reply opens
 * the OTP step.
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
        // Helper singletons are cleared so preferences and accounts are read from this test's
        // application.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        // With no active network info, the screen starts and runs offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        number = activity.findViewById(R.id.PhoneNumber);
        warning = activity.findViewById(R.id.wrongmobilenumberwarning);
        continueButton = activity.findViewById(R.id.continuebutton);
        // Removes the first activity, if any, started while the screen was built, so later checks
        // see only what Continue starts.
        shadowOf(activity).getNextStartedActivity();
    }

    private String savedNumber() {
        return app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).getString("phoneNumber", null);
    }

    @Test
    public void invalidNumberIsRejectedAndValidOneSavedOffline() {
        // Five digits fail the length check: the warning shows the general error message and
        // nothing is saved.
        number.setText("98765");
        continueButton.performClick();
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(activity.getString(R.string.o_phone_number_error_message), warning.getText().toString());
        assertNull(savedNumber());

        number.setText("9876543210");
        continueButton.performClick();
        // INVISIBLE, not GONE: the warning keeps its layout space while hidden.
        assertEquals(View.INVISIBLE, warning.getVisibility());
        assertEquals("9876543210", savedNumber());
        assertTrue(continueButton.isEnabled());
        // Offline, the valid number is saved but no next screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Fault guarded: a send-OTP success without isExistingUser showed the default error toast. */
    @Test
    public void otpReplyWithoutExistingUserFlagOpensTheOtpStep() throws Exception {
        // The activity from @Before, built offline, is reused; the network is turned on only
        // afterwards, so the touch is what meets the online state.
        freshAppWithStoppedQueue();
        setOnline(app, true);
        // Dropped so the onboarding communicator is created again after the queue and network
        // change.
        UserOnBoardingServiceCommunicator.instance = null;
        // The one-second guard on Continue counts from boot; a device has been up longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        number.setText("9876543210");
        touch(continueButton);
        ShadowToast.reset(); // the offline start's no-internet toast
        // The reply carries isTcAccepted and no isExistingUser, the case this test is about.
        listenerOf(queued("https://user-onboarding-api-live.app-host.example/userOnboardingService/generateOtp"))
                .onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{\"isTcAccepted\":1}}",
                        SendMobileOtpResponse.class));
        assertEquals(OnboardingOTPActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void firstDigitBelowSixDisablesContinueWhileTyping() {
        // With the field empty, Continue starts disabled.
        assertFalse(continueButton.isEnabled());
        // The rule fires on the first digit alone, before the number is complete.
        number.setText("5");
        assertFalse(continueButton.isEnabled());
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(activity.getString(R.string.mobile_number_must_start_with_6_7_8_9), warning.getText().toString());

        // "7" replaces the text; a first digit from 6 to 9 enables Continue and hides the warning
        // even with one digit typed.
        number.setText("7");
        assertTrue(continueButton.isEnabled());
        assertEquals(View.INVISIBLE, warning.getVisibility());
    }
}
