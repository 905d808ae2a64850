/*
 * Handles a tap that calls the partner: with no phone number it shows the generic error message,
 * and otherwise it hands the call to the activity's callMaskingHelper. On Android 6.0 (API 23) and
 * above, the call happens only if the CALL_PHONE permission is already granted; if it is not, the
 * tap asks for the permission instead.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.os.Build;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;

public final class CallPhoneClickListener implements View.OnClickListener {
    public final String phoneNumber;
    public final ViewPartnerProfileActivity activity;
    public final String partnerName;
    public final String partnerId;

    public CallPhoneClickListener(String phoneNumber, ViewPartnerProfileActivity activity, String partnerName, String partnerId) {
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.partnerName = partnerName;
        this.partnerId = partnerId;
    }

    @Override
    public final void onClick(View view) {
        // A null number never reaches the call helper, and the user sees the common error string
        // instead.
        if (phoneNumber != null) {
            // Runtime permissions exist only from API level 23 (M), so older devices skip the
            // check and call straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    // This tap places no call, and the user's answer to the permission prompt goes
                    // to the activity's onRequestPermissionsResult with request code 3.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 3);
                } else {
                    activity.callMaskingHelper.placeCall(phoneNumber, "Partner", partnerName, partnerId);
                }
            } else {
                activity.callMaskingHelper.placeCall(phoneNumber, "Partner", partnerName, partnerId);
            }
        } else {
            AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
