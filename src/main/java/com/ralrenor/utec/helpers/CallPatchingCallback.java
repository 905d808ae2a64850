/*
 * Handles the reply to a call patching request made by CallMaskingHelper. It first dismisses the
 * helper's progress dialog if it is showing. On a "success" status it logs a "Connect to expert
 * activity" event to CleverTap and Facebook, then schedules a CallPatchingRunnable to dial the
 * virtual number after 500 ms. Any other status, or a success without a virtual number, ends in
 * the helper's error toast.
 */
package com.ralrenor.utec.helpers;

import android.app.ProgressDialog;
import android.os.Handler;
import android.telecom.PhoneAccountHandle;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.callMaskingObjects.responseObjects.CallPatchingResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class CallPatchingCallback implements NetworkManagerListener {
    public final CallMaskingHelper callMaskingHelper;
    public final PhoneAccountHandle phoneAccountHandle;
    public final String expertName;
    public final String resourcePath;

    @Override
    public final void onResponse(RestResponse response) {
        if (this.callMaskingHelper.progressDialog.isShowing()) {
            ProgressDialog progressDialog = this.callMaskingHelper.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        if ("success".equals(response.getStatus())) {
            // The Facebook event gets a map with only ResourcePath, while CleverTap gets params2,
            // which also carries ExpertName.
            HashMap params = com.android.tools.r8.AppHelpers.createSingleEntryMap("ResourcePath", resourcePath);
            HashMap params2 = com.android.tools.r8.AppHelpers.createMapWithExisting("ResourcePath", resourcePath, params, "ExpertName", expertName);
            params2.put("ExpertName", expertName);
            BaseApplication.cleverTapApi.pushEvent("Connect to expert activity", params2);
            FacebookUtils.logEventWithParams("Connect to expert activity", params, this.callMaskingHelper.context);
            // The cast relies on a successful reply being a CallPatchingResponse; any other type
            // throws ClassCastException.
            CallPatchingResponse callPatchingResponse = (CallPatchingResponse) response;
            if (callPatchingResponse.getResult() == null || callPatchingResponse.getResult().getVirtualNumber() == null) {
                this.callMaskingHelper.callMaskingListener.onMaskingEnabled();
            } else {
                // A Handler built with no arguments posts to the current thread's looper, so the
                // call is placed on that thread half a second later.
                Handler handler = new Handler();
                handler.postDelayed(new CallPatchingRunnable(this.callMaskingHelper, callPatchingResponse,
                        phoneAccountHandle), 500L);
            }
        } else {
            this.callMaskingHelper.callMaskingListener.onMaskingEnabled();
        }
        com.android.tools.r8.AppHelpers.concatWithRestResponse(response, "");
    }

    public CallPatchingCallback(CallMaskingHelper callMaskingHelper, PhoneAccountHandle phoneAccountHandle,
                                String expertName, String resourcePath) {
        this.callMaskingHelper = callMaskingHelper;
        this.phoneAccountHandle = phoneAccountHandle;
        this.expertName = expertName;
        this.resourcePath = resourcePath;
    }
}
