/*
 * Handles the response to a create-team request for MyTeamsCreateActivity. On success it fetches
 * team information through TeamsCommunicator and hands TeamInfoResponseListener over, so the flow
 * continues there. On error it shows the server message, dismisses the loader and opens
 * ErrorReportingActivity with details of the fault. Any other status just dismisses the loader. On
 * the success path the loader is dismissed here only when the follow-up call cannot be made.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.SimpleGetRequest;

import java.util.Objects;

public final class TeamsCreateResponseListener implements NetworkManagerListener {
    public final MyTeamsCreateActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = MyTeamsCreateActivity.TAG;
        Objects.requireNonNull(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
            // isNetworkAvailable is called with false. With no network, the loader is dismissed
            // and a no-internet toast replaces the follow-up request.
            if (NetworkHelper.getOrCreate(this.activity.getApplicationContext()).isNetworkAvailable(false)) {
                try {
                    TeamsCommunicator.getOrCreateInstance(this.activity.getApplicationContext()).getTeamInformation(simpleGetRequest, new TeamInfoResponseListener(this.activity));
                } catch (Exception e) {
                    // If the follow-up call throws, the loader is dismissed so the screen is not
                    // left waiting on it.
                    this.activity.loaderView.dismissUtecLoader(this.activity);
                    String ignored = e.getMessage();
                }
            } else {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else if ("error".equals(restResponse.getStatus())) {
            // The toast is shown only when the exception, its error and the error's message are
            // all present.
            if (!(restResponse.getException() == null || restResponse.getException().getError() == null || restResponse.getException().getError().getMessage() == null)) {
                AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
            }
            this.activity.loaderView.dismissUtecLoader(this.activity);
            Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
            // mode serves as the retry count: its current value is sent and then incremented, so
            // each later failure reports a value one higher than the last.
            intent.putExtra("errorRetryCount", this.activity.mode);
            this.activity.mode++;
            intent.putExtra("problemEventName", "Create Teams");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", MyTeamsCreateActivity.TAG, MyTeamsCreateActivity.class, "faultModuleVersion");
            // The code checks are independent. If more than one passes, the later putExtra
            // overwrites faultCode, so the order 500, 400, 404, 503, 504 decides which value is
            // kept.
            if (!(restResponse.getException() == null || restResponse.getException().getError() == null || AppHelpers.getErrorCode(restResponse) == null)) {
                if (AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                // The raw error code is attached whether or not one of the five listed codes
                // matched.
                AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
            }
            // ErrorReportingActivity is started even when the error details are absent; faultCode
            // is then simply not set.
            this.activity.startActivity(intent);
        } else {
            this.activity.loaderView.dismissUtecLoader(this.activity);
        }
    }

    public TeamsCreateResponseListener(MyTeamsCreateActivity myTeamsCreateActivity) {
        this.activity = myTeamsCreateActivity;
    }
}
