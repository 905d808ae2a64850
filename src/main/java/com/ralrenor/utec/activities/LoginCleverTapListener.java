/*
 * Once CleverTap has an ID, the login screen's mobile number is added to Adjust as the session
 * partner parameter Mobile_Number.
 */
package com.ralrenor.utec.activities;

import com.adjust.sdk.Adjust;

public class LoginCleverTapListener implements com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener {
    public final LoginActivity activity;

    public LoginCleverTapListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitCleverTapID(final String cleverTapId) {
        // The CleverTap ID passed in is not forwarded; only the activity's current mobile number
        // is sent.
        Adjust.addSessionPartnerParameter("Mobile_Number", activity.mobileNumber);
    }
}
