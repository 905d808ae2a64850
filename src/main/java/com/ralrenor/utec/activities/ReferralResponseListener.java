/*
 * Handles the reply to a referral submission from a UserReferralActivity. A success, matched
 * ignoring case, logs a Referral activity event with the user role. When the activity also has a
 * referral link, it clears the form and opens ReferralNewQrActivity with the link and role. A
 * FAILURE with a message shows that message, and any other reply shows a generic error.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class ReferralResponseListener implements NetworkManagerListener {
    public final UserReferralActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        // Hiding the progress indicator before any check removes it for null and failed replies
        // too.
        this.activity.hideProgress();
        if (response != null && !TextUtils.isEmpty(response.getStatus())
                && response.getStatus().equalsIgnoreCase("success")) {
            // The role is sent twice: in a String map for the Facebook call and in an Object map
            // for CleverTap, because each call takes its own map type.
            HashMap<String, String> params = new HashMap<>();
            params.put("ReferUserType", this.activity.userRole);
            HashMap<String, Object> eventProps = new HashMap<>();
            eventProps.put("ReferUserType", this.activity.userRole);
            BaseApplication.cleverTapApi.pushEvent("Referral activity", eventProps);
            FacebookUtils.logEventWithParams("Referral activity", params, this.activity);
            // The event is logged even when the link is empty; only the screen change depends on
            // the link.
            if (!TextUtils.isEmpty(this.activity.referralLink)) {
                // The name and phone fields are cleared before leaving, so a return to this screen
                // shows an empty form.
                this.activity.binding.name.setText("");
                this.activity.binding.phoneNumber.setText("");
                Intent intent = new Intent(this.activity, ReferralNewQrActivity.class);
                intent.putExtra("link", this.activity.referralLink);
                intent.putExtra("role", this.activity.userRole);
                this.activity.startActivity(intent);
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else if (response != null && !TextUtils.isEmpty(response.getStatus())
                && response.getStatus().equalsIgnoreCase("FAILURE") && !TextUtils.isEmpty(response.getMessage())) {
            // The message was checked to be non-empty above, so the concatenation only turns it
            // into a String.
            AndroidDesignHelper.showRedToast(this.activity, "" + response.getMessage());
        } else {
            // Reached for a null reply, an empty status, any other status, or a FAILURE without a
            // message.
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getString(R.string.f_something_went_wrong));
        }
    }

    public ReferralResponseListener(UserReferralActivity activity) {
        this.activity = activity;
    }
}
