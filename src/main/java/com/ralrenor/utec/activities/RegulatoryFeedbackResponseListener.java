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

/**
 * Handles the reply to the regulatory feedback post: on success shows a non-cancelable
 * confirmation popup, otherwise toasts a generic error and closes the screen.
 */
public final class RegulatoryFeedbackResponseListener implements NetworkManagerListener {
    public final RegulatoryInfoFeedbackActivity activity;

    public RegulatoryFeedbackResponseListener(RegulatoryInfoFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        RegulatoryInfoFeedbackActivity activity = this.activity;
        String TAG = RegulatoryInfoFeedbackActivity.TAG;
        if ("success".equals(response.getStatus())) {
            PostRegulatoryInfoFeedbackResponse instance = (PostRegulatoryInfoFeedbackResponse) response;
            String msg = instance.getResult().getMessage();
            // The dialog is stored on the activity so the dismiss listener set on the action
            // button can reach it later.
            activity.rateAppDialog = new Dialog(activity);
            activity.rateAppDialog.setContentView(R.layout.popup_feedback_okay);
            Window updatePhoneNoDialogWindow = activity.rateAppDialog.getWindow();
            AppHelpers.setWindowBackgroundColor(updatePhoneNoDialogWindow, 0);
            // With cancel disabled, the action button is the only way out of the popup.
            activity.rateAppDialog.setCancelable(false);
            activity.rateAppDialog.show();
            ImageView closeIv = activity.rateAppDialog.findViewById(R.id.close_iv);
            Button actionButton = activity.rateAppDialog.findViewById(R.id.action_button);
            actionButton.setOnClickListener(new DismissClickListener(activity));
            // The close icon is hidden so the user has to leave through the action button.
            closeIv.setVisibility(View.GONE);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            // Any status other than "success" ends the activity after the error toast.
            activity.finish();
        }
    }
}
