/*
 * Handles the reply to a resend-OTP request on the onboarding screen. On success it logs a
 * registration event with the mobile number, user type and existing-user flag, shows the server
 * message and, for users not known to exist, tracks an Adjust event. On failure it picks a toast
 * by error code, then by error status, throttling the generic error toast to one per second. Any
 * exception in handling is caught and only printed.
 */
package com.ralrenor.utec.activities;

import android.os.SystemClock;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class ResendOtpResponseListener implements NetworkManagerListener {
    public final OnboardingOTPActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is closed before any branch runs, so it goes away whatever the outcome.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            if ("success".equals(response.getStatus())) {
                // A success status is assumed to come with a SendMobileOtpResponse; a null
                // getResult() throws here, and the outer catch skips all event logging.
                SendMobileOtpResponse sendmobileotpresponse = (SendMobileOtpResponse) response;
                // A null isExistingUser is treated as a new user further down.
                Boolean isExistingUser = sendmobileotpresponse.getResult().getIsExistingUser();
                // Two maps carry the same fields: the one for FacebookUtils holds strings, so a
                // null flag becomes "null", while the one for cleverTapApi keeps the Boolean
                // itself.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("MobileNumber", this.activity.mobileNumber);
                HashMap<String, Object> cleverTapEventMap = new HashMap<>();
                cleverTapEventMap.put("MobileNumber", this.activity.mobileNumber);
                hashMap.put("UserType", "IHB");
                cleverTapEventMap.put("UserType", "IHB");
                hashMap.put("IsExistingUser", String.valueOf(isExistingUser));
                cleverTapEventMap.put("IsExistingUser", isExistingUser);
                BaseApplication.cleverTapApi.pushEvent("Registering to the app", cleverTapEventMap);
                FacebookUtils.logEventWithParams("Registering to the app", hashMap, this.activity);
                // The message lookup has its own try so a null message throws here without
                // skipping the Adjust tracking below.
                try {
                    String msg = sendmobileotpresponse.getResult().getMessage();
                    if (!msg.isEmpty()) {
                        AndroidDesignHelper.showCenteredToast(this.activity, msg);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Both false and null count as a new user, so only an explicit TRUE skips the
                // Adjust event.
                if (!Boolean.TRUE.equals(isExistingUser)) {
                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                    adjustEvent.addPartnerParameter("Mobile_Number", this.activity.mobileNumber);
                    adjustEvent.addCallbackParameter("Mobile_Number", this.activity.mobileNumber);
                    Adjust.trackEvent(adjustEvent);
                }
            } else if (response.getException() != null && response.getException().getError() != null && response.getException().getError().getCode() != null && response.getException().getError().getCode().contains("E422")) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                this.activity.loaderView.dismissUtecLoader(this.activity);
            } else if (response.getException() != null && response.getException().getError() != null && response.getException().getError().getCode() != null && response.getException().getError().getCode().contains("E410")) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.delete_previous), AndroidDesignHelper.TYPE_ERROR);
            } else if ("error".equals(response.getStatus())) {
                // Error toasts are throttled to one per 1000 ms; e.g. with lastActionTime at 5000
                // ms, an error at 5600 ms shows nothing and leaves the timestamp unchanged.
                if (SystemClock.elapsedRealtime() - this.activity.lastActionTime >= 1000) {
                    this.activity.lastActionTime = SystemClock.elapsedRealtime();
                    if (response.getException() != null && response.getException().getError() != null && !TextUtils.isEmpty(response.getException().getError().getMessage())) {
                        // The server message is not shown when accountName equals the acnt_block
                        // string.
                        if (!this.activity.accountName.equals(this.activity.getResources().getString(R.string.acnt_block))) {
                            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public ResendOtpResponseListener(OnboardingOTPActivity onboardingOTPActivity) {
        this.activity = onboardingOTPActivity;
    }
}
