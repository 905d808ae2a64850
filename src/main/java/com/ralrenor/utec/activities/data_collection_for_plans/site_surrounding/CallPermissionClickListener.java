/*
 * Handles a tap that places a support call and asks for the CALL_PHONE runtime permission first
 * when the device needs it. When the permission is missing, the click only shows the request and
 * does not dial.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;

public final class CallPermissionClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public CallPermissionClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // From API 23 the call permission has to be granted at runtime before dialing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, a missing grant leads to the request below, and this click then
            // ends without calling dialSupport.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                // Request code 3 identifies this request in the activity's permission-result
                // callback.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 3);
            } else {
                activity.dialSupport();
            }
        } else {
            // Below API 23 the permission is granted at install time, so dialing goes ahead
            // directly.
            activity.dialSupport();
        }
    }
}
