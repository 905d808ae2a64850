/*
 * Handles the call option on the call pop-up sheet. It logs a CallUs_Click analytics event and
 * then calls the sheet's dialSupport. On API 23 and later, if CALL_PHONE has not been granted yet,
 * it requests that permission instead of dialing.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.utils.AnalyticsUtil;
import android.content.pm.PackageManager;

public final class CallUsClickListener implements View.OnClickListener {
    public final CallPopUpBottomSheet sheet;

    public CallUsClickListener(CallPopUpBottomSheet callPopUpBottomSheet) {
        this.sheet = callPopUpBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = CallPopUpBottomSheet.DEFAULT_INDEX;
        AnalyticsUtil.trackEvar("CallUs_Click", "GetInTouch_DailogBox", "GetInTouch_DailogBox");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this.sheet.activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                // No call is placed on this path; the user's answer comes back to the activity's
                // permission callback with request code 3.
                ActivityCompat.requestPermissions(this.sheet.activity, new String[]{"android.permission.CALL_PHONE"}, 3);
            } else {
                this.sheet.dialSupport();
            }
        } else {
            this.sheet.dialSupport();
        }
    }
}
