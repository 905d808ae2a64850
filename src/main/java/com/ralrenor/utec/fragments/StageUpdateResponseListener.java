/*
 * Handles the server's reply to a stage update sent from a StageBottomSheetFragment. The loader is
 * dismissed and the update button re-enabled first, whatever the outcome. On success, the epic and
 * stage titles go to two analytics calls, the fragment's ResponseFromFragment callback receives
 * TRUE, and the sheet is dismissed. On an error whose code contains "E422", each detail message is
 * shown as an error toast, or the error's own message when there are no details.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.ResponseFromFragment;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import android.util.Log;

import java.util.HashMap;
import java.util.Objects;

public final class StageUpdateResponseListener implements NetworkManagerListener {
    public final StageBottomSheetFragment fragment;

    public StageUpdateResponseListener(StageBottomSheetFragment stageBottomSheetFragment) {
        this.fragment = stageBottomSheetFragment;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = StageBottomSheetFragment.TAG;
        Objects.requireNonNull(this.fragment);
        // Every failure below, including a null response on the error branch, is caught, logged
        // and shown to the user at the end.
        try {
            UtecLoaderView loaderView = this.fragment.loaderView;
            loaderView.dismissUtecLoader(com.facebook.FacebookSdk.getApplicationContext());
            // Re-enabling the button before the status check means a failed update can be sent
            // again.
            this.fragment.updateButton.setEnabled(true);
            // A failure whose code lacks "E422" shows nothing beyond the loader and button changes
            // above.
            if (restResponse != null && restResponse.getStatus().equals("success")) {
                // Two maps carry the same EpicName and StageName pairs, one typed for each
                // analytics call below.
                HashMap<String, String> facebookParams = new HashMap<>();
                facebookParams.put("EpicName", this.fragment.epicTitle);
                HashMap<String, Object> cleverTapParams = new HashMap<>();
                cleverTapParams.put("EpicName", this.fragment.epicTitle);
                facebookParams.put("StageName", this.fragment.stageTitle);
                cleverTapParams.put("StageName", this.fragment.stageTitle);
                BaseApplication.cleverTapApi.pushEvent("Home Building stage update", cleverTapParams);
                FacebookUtils.logEventWithParams("Home Building stage update", facebookParams, com.facebook.FacebookSdk.getApplicationContext());
                ResponseFromFragment responseFromFragment = this.fragment.responseFragment;
                // The callback is optional; a sheet opened without a responseFragment just
                // dismisses.
                if (responseFromFragment != null) {
                    responseFromFragment.onResponseFromFragment(Boolean.TRUE);
                }
                try {
                    // dismissAllowingStateLoss lets the dismissal go through even after the host's
                    // state has been saved; any failure is swallowed here, so it never reaches the
                    // outer handler's toast.
                    this.fragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (restResponse.getException().getError().getCode().contains("E422")) {
                // The fragment's list is cleared and refilled with this response's errors, so details
                // from earlier failed responses do not pile up.
                this.fragment.errorDetails.clear();
                this.fragment.errorDetails.addAll(restResponse.getException().getError().getDetails());
                if (!this.fragment.errorDetails.isEmpty()) {
                    // The loop runs over the fragment's list and reads its details by the same index.
                    for (int i = 0; i < this.fragment.errorDetails.size(); i++) {
                        AndroidDesignHelper.showStatusToast(com.facebook.FacebookSdk.getApplicationContext(),
                                this.fragment.errorDetails.get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    // An E422 error with an empty details list falls back to the error's own
                    // message.
                    AndroidDesignHelper.showStatusToast(com.facebook.FacebookSdk.getApplicationContext(), restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } catch (Exception e) {
            // The log keeps the stack trace that the generic toast does not show.
            Log.e(tag, "Stage update response could not be handled", e);
            AndroidDesignHelper.showStatusToast(com.facebook.FacebookSdk.getApplicationContext(), com.facebook.FacebookSdk.getApplicationContext().getString(com.ralrenor.utec.R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
