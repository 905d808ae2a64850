/*
 * Handles the server response to an OTP check during onboarding. On success it may start data
 * collection for a stored id, saves alert preferences for new users, tracks the user and moves on.
 * An E422 error shows the server's message. Other errors, handled at most once per second, show a
 * message and, for three codes, clear the PIN field and disable verification. Any exception thrown
 * while handling is caught and printed, not passed on.
 */
package com.ralrenor.utec.activities;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class OnboardingOtpResponseListener implements NetworkManagerListener {
    public final OnboardingOTPActivity activity;

    public OnboardingOtpResponseListener(OnboardingOTPActivity onboardingOTPActivity) {
        this.activity = onboardingOTPActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed first so the loader is gone whichever branch runs.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            if ("success".equals(restResponse.getStatus())) {
                try {
                    // The stored id is parsed as a long, where zero means none; a parse failure or
                    // any other exception here is swallowed so it cannot stop the login flow
                    // below.
                    if (Long.valueOf(SharedPreferencesHelper.getInstance().getDatacollectionserviceId()).longValue() != 0) {
                        this.activity.fetchDataCollection(Long.valueOf(SharedPreferencesHelper.getInstance().getDatacollectionserviceId()));
                    }
                } catch (Exception ignored) {
                }
                // The alert preference comes from the WhatsApp checkbox and is sent only for users
                // who are not already registered.
                if (!this.activity.isExistingUser) {
                    this.activity.updateAlertPreferences(this.activity.whatsappCheckBox.isChecked());
                }
                if (!this.activity.isExistingUser) {
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH);
                }
                // The login is tracked before navigating on.
                this.activity.trackUser();
                this.activity.proceedAfterAddressCheck();
            } else if (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode() != null && restResponse.getException().getError().getCode().contains("E422")) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                this.activity.loaderView.dismissUtecLoader(this.activity);
            } else if ("error".equals(restResponse.getStatus()) && SystemClock.elapsedRealtime() - this.activity.lastActionTime >= 1000) {
                this.activity.lastActionTime = SystemClock.elapsedRealtime();
                // Without a message, the generic error toast is shown and the PIN field is left as
                // it is.
                if (restResponse.getException() == null || restResponse.getException().getError() == null || TextUtils.isEmpty(restResponse.getException().getError().getMessage())) {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    return;
                }
                String code = restResponse.getException().getError().getCode();
                // The three codes are compared ignoring case; for them the entered PIN is cleared
                // and the verify button disabled, so the user must type it again.
                if (!TextUtils.isEmpty(code) && (code.equalsIgnoreCase("ER890") || code.equalsIgnoreCase("ER893") || code.equalsIgnoreCase("ER891"))) {
                    AppCompatEditText otpEditText = this.activity.pinEntry;
                    if (otpEditText != null && otpEditText.getText() != null) {
                        this.activity.pinEntry.getText().clear();
                        this.activity.pinEntry.refreshDrawableState();
                        this.activity.disableVerifyButton();
                    }
                }
                // The server's error message is kept in the activity's accountName field.
                this.activity.accountName = restResponse.getException().getError().getMessage();
                restResponse.getException().getError().getCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
