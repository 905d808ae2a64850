/*
 * Handles the send-OTP response on the login screen. It first updates the continue button and
 * hides the loader. On success it records registration analytics, shows any server message and
 * opens the OTP step with the existing-user and terms flags; users not marked as existing also get
 * an attribution event and a CleverTap ID request. Failures are sorted by error code into specific
 * toasts, a disabled-user dialog or a fresh login screen. Anything else, including exceptions
 * thrown while reading the response, ends in the default error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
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

public final class SendOtpResponseListener implements NetworkManagerListener {
    public final LoginActivity activity;

    @Override
    public final void onResponse(RestResponse sendMobileOtpResponse) {
        // This runs before anything else, so the button is updated whether or not the request
        // succeeded.
        this.activity.setContinueButtonState(13);
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            if (sendMobileOtpResponse != null && "success".equals(sendMobileOtpResponse.getStatus())) {
                SendMobileOtpResponse otpResponse = (SendMobileOtpResponse) sendMobileOtpResponse;
                // getResult() is not null-checked; a null result throws and ends in the outer
                // catch, which shows the default error toast.
                Boolean isExistingUser = otpResponse.getResult().getIsExistingUser();
                Integer isTcAccepted = otpResponse.getResult().getIsTcAccepted();
                // The same values go into two maps, strings for FacebookUtils and objects for
                // cleverTapApi, so IsExistingUser is the text "true", "false" or "null" in one map
                // and the Boolean in the other.
                HashMap<String, String> facebookParams = new HashMap<>();
                facebookParams.put("MobileNumber", this.activity.mobileNumber);
                HashMap<String, Object> cleverTapParams = new HashMap<>();
                cleverTapParams.put("MobileNumber", this.activity.mobileNumber);
                facebookParams.put("UserType", "IHB");
                cleverTapParams.put("UserType", "IHB");
                facebookParams.put("IsExistingUser", String.valueOf(isExistingUser));
                cleverTapParams.put("IsExistingUser", isExistingUser);
                BaseApplication.cleverTapApi.pushEvent("Registering to the app", cleverTapParams);
                FacebookUtils.logEventWithParams("Registering to the app", facebookParams, this.activity);
                try {
                    // The message is shown only when it is non-empty; a null message throws inside
                    // this inner try, which only logs it, so navigation still happens.
                    String message = otpResponse.getResult().getMessage();
                    if (!message.isEmpty()) {
                        AndroidDesignHelper.showCenteredToast(this.activity, message);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                new HashMap<>().put("disabled", "No");
                // Both flags must be present to be passed on; if either is null, the OTP screen
                // opens as for a new user with a terms value of 0.
                if (isExistingUser != null && isTcAccepted != null) {
                    this.activity.navigateToOtp(isExistingUser, isTcAccepted.intValue());
                } else {
                    this.activity.navigateToOtp(false, 0);
                }
                // A null isExistingUser is treated as a new user here, as navigation does.
                if (!Boolean.TRUE.equals(isExistingUser)) {
                    // The attribution event carries the mobile number as both a partner parameter
                    // and a callback parameter, and the CleverTap ID is then requested with a
                    // LoginCleverTapListener on the same activity.
                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                    adjustEvent.addPartnerParameter("Mobile_Number", this.activity.mobileNumber);
                    adjustEvent.addCallbackParameter("Mobile_Number", this.activity.mobileNumber);
                    Adjust.trackEvent(adjustEvent);
                    BaseApplication.cleverTapApi.getCleverTapID(new LoginCleverTapListener(this.activity));
                }
            } else if (sendMobileOtpResponse.getException().getError().getCode().contains("E422")) {
                // Codes are matched with contains, so any code that includes E422 shows the
                // server's own message. These checks come before the status is read, and a null
                // exception or error throws into the outer catch.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), sendMobileOtpResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
            } else if (sendMobileOtpResponse.getException().getError().getCode().contains("E410")) {
                // Codes that include E410 show the delete_previous string resource.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.delete_previous), AndroidDesignHelper.TYPE_ERROR);
            } else if ("error".equals(sendMobileOtpResponse.getStatus())) {
                // Within an "error" status, each code is compared exactly, after null and empty
                // checks; ER456 shows the server's message, or the default message when that
                // message is empty.
                if (sendMobileOtpResponse.getException() != null && sendMobileOtpResponse.getException().getError() != null && !TextUtils.isEmpty(sendMobileOtpResponse.getException().getError().getCode()) && sendMobileOtpResponse.getException().getError().getCode().equals("ER456")) {
                    if (!TextUtils.isEmpty(sendMobileOtpResponse.getException().getError().getMessage())) {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), sendMobileOtpResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    } else {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else if (sendMobileOtpResponse.getException() != null && sendMobileOtpResponse.getException().getError() != null && !TextUtils.isEmpty(sendMobileOtpResponse.getException().getError().getCode()) && sendMobileOtpResponse.getException().getError().getCode().equals("E403")) {
                    new HashMap<>().put("disabled", "Yes");
                    // E403 opens the disabled-user dialog instead of a toast.
                    this.activity.showDisabledUserDialog();
                } else if (sendMobileOtpResponse.getException() != null && sendMobileOtpResponse.getException().getError() != null && !TextUtils.isEmpty(sendMobileOtpResponse.getException().getError().getCode()) && sendMobileOtpResponse.getException().getError().getCode().equals("E410")) {
                    // The number is checked again on a fresh login screen, prefilled from the
                    // "mobileNumber" extra that it reads.
                    Intent loginIntent = new Intent(this.activity, LoginActivity.class);
                    loginIntent.putExtra("mobileNumber", this.activity.mobileNumber);
                    this.activity.startActivity(loginIntent);
                } else {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                // Any other status, such as a missing status with no matching code, shows the
                // default error message.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception from the getters above is logged and reported with the default error
            // toast rather than passed on to the caller.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public SendOtpResponseListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
