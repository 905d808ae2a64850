package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.VerifyOtpResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The OTP step after login, offline: the code is typed or taken from the SMS, Verify sends nothing
 * before a reply, and the verify reply (parsed as the network layer parses it) is handed to the
 * screen's own listener.
 */
@RunWith(DeviceTestRunner.class)
public class OnboardingOTPActivityTest {

    private OnboardingOTPActivity activity;

    @Before
    public void offlineOtpScreen() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        BaseApplication.cleverTapApi.setOffline(true);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent start = new Intent(app, OnboardingOTPActivity.class).putExtra("mobileNumber", "9876543210");
        activity = Robolectric.buildActivity(OnboardingOTPActivity.class, start).setup().get();
        // The taps' one-second guards count from boot; a device has been up longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void reply(String json) throws Exception {
        new OnboardingOtpResponseListener(activity).onResponse(NetworkManager.parseRestResponse(json, VerifyOtpResponse.class));
    }

    /** Types the code; the boxes report a full code once their pop-in animation ends. */
    private void type(String code) {
        activity.pinEntry.setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void typedCodeVerifiedOfflineSendsNothingAndAcceptedReplyOpensReferral() throws Exception {
        activity.termsCheckBox.performClick();
        type("4821");
        assertTrue(activity.verifyButton.isEnabled());

        activity.verifyButton.performClick();
        assertTrue(activity.verifyButton.isEnabled());
        assertEquals(activity.getString(R.string.common_no_internet_message), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        reply("{\"status\":\"success\",\"result\":{}}");
        assertEquals(OnboardingReferalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new user has no saved address: the address reply's empty result also leads on to referral. */
    @Test
    public void noSavedAddressOpensReferral() throws Exception {
        new OnboardingOtpAddressListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":null}", GetResidentialAddressResponse.class));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("still on the OTP screen", next);
        assertEquals(OnboardingReferalActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void codeRulesSmsAutofillResendAndRejectedCode() throws Exception {
        // Too short from the keyboard: a hint. A full code without the terms ticked: Verify stays off.
        type("48");
        activity.pinEntry.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(activity.getString(R.string.ra_please_enter_OTP), toast());
        type("4821");
        assertFalse(activity.verifyButton.isEnabled());

        // The OTP SMS, once the user consents, fills in its first four digits.
        activity.termsCheckBox.performClick();
        activity.pinEntry.setText("");
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2001, asked.requestCode);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code 5930 for login, ref 7712"));
        assertEquals("5930", activity.pinEntry.getText().toString());
        assertTrue(activity.verifyButton.isEnabled());
        shadowOf(activity).clearNextStartedActivities();

        // Resend is offered after the 10 s lock; a resend by call clears the code and locks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.INVISIBLE, visibility(R.id.timer));
        assertEquals(View.VISIBLE, visibility(R.id.resend_details));
        activity.resendCallDetails.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.pinEntry.getText().toString());
        assertNull(activity.enteredOtp);
        assertFalse(activity.verifyButton.isEnabled());
        assertEquals(View.INVISIBLE, visibility(R.id.resend_details));
        assertEquals(View.VISIBLE, visibility(R.id.timer));

        // A rejected code clears the boxes; a validation error shows the server's message.
        type("1111");
        reply("{\"status\":\"error\",\"exception\":{\"error\":{\"code\":\"ER890\",\"message\":\"Wrong OTP\"}}}");
        assertEquals("", activity.pinEntry.getText().toString());
        assertFalse(activity.verifyButton.isEnabled());
        reply("{\"status\":\"error\",\"exception\":{\"error\":{\"code\":\"E422\",\"message\":\"Invalid number\"}}}");
        assertEquals("Invalid number", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * During the 10 s lock neither resend label shows; when it ends both do, and a touch on the SMS
     * one locks them away again.
     */
    @Test
    public void resendLabelsShowOnlyAfterTheLock() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            offlineOtpScreen();
            assertFalse(size, activity.resendSmsDetails.isShown() || activity.resendCallDetails.isShown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertTrue(size, activity.resendCallDetails.isShown());
            touch(activity.resendSmsDetails);
            assertFalse(size, activity.resendSmsDetails.isShown() || activity.resendCallDetails.isShown());
            assertEquals(size, View.VISIBLE, visibility(R.id.timer));
        }
    }

    /** Online, with the request queue stopped: the OTP requests that the screen sends stay queued. */
    private static void onlineWithStoppedQueue() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        UserOnBoardingServiceCommunicator.instance = null;
        NetworkManager.createInstance(app).requestQueue.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    /** How many OTP sends are queued. */
    private static int otpSends() {
        AtomicInteger sends = new AtomicInteger();
        NetworkManager.instance.requestQueue.cancelAll((Request<?> request) -> {
            if (request.getUrl().endsWith("/generateOtp")) {
                sends.incrementAndGet();
            }
            return false;
        });
        return sends.get();
    }

    /**
     * The resend link starts off, as each lock leaves it: a touch on it during the first lock sends
     * no second OTP and starts no second countdown (the SMS and call labels come when the first
     * lock ends and stay); after the lock a touch on the SMS label sends one.
     */
    @Test
    public void resendRefusesDuringTheFirstLock() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            offlineOtpScreen();
            onlineWithStoppedQueue();
            assertTrue(size, activity.resendText.isShown());
            assertFalse(size, activity.resendText.isEnabled());
            touch(activity.resendText);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(size, 0, otpSends());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            assertEquals(size, View.VISIBLE, visibility(R.id.resend_details));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(size, View.VISIBLE, visibility(R.id.resend_details));
            assertEquals(size, View.INVISIBLE, visibility(R.id.timer));
            touch(activity.resendSmsDetails);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(size, 1, otpSends());
        }
    }

    /** After the lock the two resend choices say how the code comes again: by a call, or by SMS. */
    @Test
    public void resendChoicesSayHowTheCodeComes() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            offlineOtpScreen();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertEquals(size, "Get the code on a call", SeenWords.seen(activity.resendCallDetails));
            assertEquals(size, "Resend the code by SMS", SeenWords.seen(activity.resendSmsDetails));
            touch(activity.resendCallDetails);
            assertFalse(size, activity.resendSmsDetails.isShown() || activity.resendCallDetails.isShown());
        }
    }
}
