/*
 * On a successful feedback post, shows a confirmation dialog built from popup_feedback_okay and
 * stored in the activity's rateAppDialog field. The dialog's close icon is hidden and its action
 * button gets a DismissClickListener for the activity. Any other status shows the default error
 * toast and finishes the activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostRegulatoryInfoFeedbackResponse;

public final class RegulatoryFeedbackResponseListener implements NetworkManagerListener {
    public final RegulatoryInfoFeedbackActivity activity;

    public RegulatoryFeedbackResponseListener(RegulatoryInfoFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String TAG = RegulatoryInfoFeedbackActivity.TAG;
        if ("success".equals(response.getStatus())) {
            PostRegulatoryInfoFeedbackResponse instance = (PostRegulatoryInfoFeedbackResponse) response;
            String msg = instance.getResult().getMessage();
            // A new Dialog is created on each successful response and replaces whatever the field
            // held before.
            this.activity.rateAppDialog = new Dialog(this.activity);
            this.activity.rateAppDialog.setContentView(R.layout.popup_feedback_okay);
            Window updatePhoneNoDialogWindow = this.activity.rateAppDialog.getWindow();
            AppHelpers.setWindowBackgroundColor(updatePhoneNoDialogWindow, 0);
            // Non-cancelable, so back presses and outside touches do not dismiss it and the action
            // button is the visible way out.
            this.activity.rateAppDialog.setCancelable(false);
            this.activity.rateAppDialog.show();
            ImageView closeIv = this.activity.rateAppDialog.findViewById(R.id.close_iv);
            Button actionButton = this.activity.rateAppDialog.findViewById(R.id.action_button);
            actionButton.setOnClickListener(new DismissClickListener(this.activity));
            closeIv.setVisibility(View.GONE);
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            // Finishing right after the toast closes this screen on any non-success status.
            this.activity.finish();
        }
    }
}
