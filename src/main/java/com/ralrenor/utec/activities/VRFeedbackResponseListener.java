/*
 * Handles the server reply for the VR feedback screen. The loader is hidden and failures show an
 * error toast. A successful reply carrying a result gets a popup from the expert_finding_pop_up
 * layout, whose message is the plan name followed by the feedback_info text. The popup's close
 * icon and close button each get a VrFeedbackContinueClickListener bound to the activity and this
 * dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;

public final class VRFeedbackResponseListener implements NetworkManagerListener {
    public final VRFeedbackActivity activity;

    public VRFeedbackResponseListener(VRFeedbackActivity vRFeedbackActivity) {
        this.activity = vRFeedbackActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        String log = "Response " + restResponse;
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            // A non-null failed reply is passed to AppHelpers.showRestErrorToast. Only a null
            // reply falls back to the default error message.
            if (restResponse != null) {
                AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else if (((FinalizeDesigneResponse) restResponse).getResult() != null) {
            final Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(R.layout.expert_finding_pop_up);
            ImageView imageView = (ImageView) AppHelpers.showDialogBackgroundView(dialog.getWindow(), 0, dialog, R.id.close_iv);
            ((TextView) dialog.findViewById(R.id.content_text)).setText(this.activity.planName + " " + this.activity.getString(R.string.feedback_info));
            TextView textView = (TextView) dialog.findViewById(R.id.closePopupBtn);
            imageView.setOnClickListener(new VrFeedbackContinueClickListener(this.activity, dialog));
            textView.setOnClickListener(new VrFeedbackContinueClickListener(this.activity, dialog));
        }
    }
}
