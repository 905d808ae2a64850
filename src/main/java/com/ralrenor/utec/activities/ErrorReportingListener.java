/*
 * Handles the server reply to a submitted error report. On a "success" status it shows the
 * server's message as a success toast when there is one. It then clears the report text and the
 * contact checkbox and opens the thank-you screen. A null reply or any other status does nothing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects.PostErrorLogsResponse;

public final class ErrorReportingListener implements NetworkManagerListener {
    public final ErrorReportingActivity activity;

    public ErrorReportingListener(ErrorReportingActivity errorReportingActivity) {
        this.activity = errorReportingActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // The cast assumes that a successful reply to this request is a PostErrorLogsResponse;
            // any other type throws ClassCastException.
            restResponse = (PostErrorLogsResponse) restResponse;
            if (!(((PostErrorLogsResponse) restResponse).getResult() == null || TextUtils.isEmpty(((PostErrorLogsResponse) restResponse).getResult().getMessage()))) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), ((PostErrorLogsResponse) restResponse).getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
            }
            // The form reset and navigation run even when the toast was skipped because the result
            // or its message was missing.
            this.activity.errorReportEdit.setText("");
            this.activity.contactCheckBox.setChecked(false);
            this.activity.startActivity(new Intent(this.activity, ErrorThankuPageActivity.class));
        }
    }
}
