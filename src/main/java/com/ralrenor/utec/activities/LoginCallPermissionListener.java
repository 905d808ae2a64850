/*
 * Handles the call customer care button on the login screen, asking for the phone call permission
 * at runtime when needed.
 */
package com.ralrenor.utec.activities;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class LoginCallPermissionListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        // Below Android M, permissions are granted at install time, so the call can be placed
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.CALL_PHONE") != 0) {
                // When permission is missing, only the request is made, with request code 3; this
                // tap does not place the call.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 3);
            } else {
                activity.callCustomerCare();
            }
        } else {
            activity.callCustomerCare();
        }
    }

    public LoginCallPermissionListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }
}
