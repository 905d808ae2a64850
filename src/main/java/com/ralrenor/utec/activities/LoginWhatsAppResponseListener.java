/*
 * Handles the reply to a WhatsApp preference request made from LoginActivity and decides whether
 * to show the WhatsApp notification dialog. A success reply with a result shows the dialog when
 * approval is explicitly false or when the stored WhatsApp dialog flag equals "whatsAppNotifFlag";
 * otherwise the flag is cleared. The dialog is kept in the activity's loadingDialog field, so a
 * dialog already showing there prevents a second one. Its two buttons hand control to
 * WhatsAppAskMeLaterClickListener and LoginButtonClickListener. A null or non-success reply only
 * shows an error toast.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.WhatsAppPreferenceResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.WhatsAppEnabledResponse;

public final class LoginWhatsAppResponseListener implements NetworkManagerListener {
    public final LoginActivity activity;

    public LoginWhatsAppResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // The cast assumes a success reply to this request is a WhatsAppEnabledResponse; any
            // other type throws ClassCastException.
            WhatsAppEnabledResponse whatsAppResponse = (WhatsAppEnabledResponse) restResponse;
            // A success reply with a null result does nothing: it shows no dialog, changes no flag
            // and shows no toast.
            if (whatsAppResponse.getResult() != null) {
                WhatsAppPreferenceResult result = new WhatsAppPreferenceResult();
                result = whatsAppResponse.getResult();
                // && binds tighter than ||, so this reads as (approval is false) or (flag equals
                // whatsAppNotifFlag); a null approval leaves only the flag test.
                if (result.getIs_approved() != null && !result.getIs_approved()
                        || SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getWhatsAppDialog() != null
                        && SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getWhatsAppDialog()
                        .equals("whatsAppNotifFlag")) {
                    Dialog dialog = activity.loadingDialog;
                    // A new dialog replaces the field only when there is none or the current one
                    // is not showing.
                    if (dialog == null || !dialog.isShowing()) {
                        activity.loadingDialog = new Dialog(activity);
                        activity.loadingDialog.setContentView(R.layout.dialog_whatsapp_notification);
                        if (activity.loadingDialog.getWindow() != null) {
                            AppHelpers.setWindowColor(0, activity.loadingDialog.getWindow());
                        }
                        activity.loadingDialog.show();
                        // Clearing the flag right after showing the dialog makes the flag test
                        // fail on the next reply, so the dialog returns only while approval is
                        // still false.
                        SharedPreferencesHelper.getOrCreateInstance(activity).setWhatsAppDialog("");
                        ((TextView) activity.loadingDialog.findViewById(R.id.ask_me_later))
                                .setOnClickListener(new WhatsAppAskMeLaterClickListener(activity));
                        ((TextView) activity.loadingDialog.findViewById(R.id.apply_now))
                                .setOnClickListener(new LoginButtonClickListener(activity));
                    }
                } else {
                    SharedPreferencesHelper.getOrCreateInstance(activity).setWhatsAppDialog("");
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
