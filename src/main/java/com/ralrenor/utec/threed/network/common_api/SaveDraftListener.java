/*
 * Receives the reply to the call started by CommonApiClass.saveDraft and dismisses that call's
 * loader on any reply. A successful SaveDraftResponseThreeD is passed to the activity through
 * ReturnSaveDraftInterface. A failed reply becomes a toast, chosen by the reply's status.
 */
package com.ralrenor.utec.threed.network.common_api;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.views.UtecLoaderView;

public final class SaveDraftListener implements NetworkManagerListener {
    public final UtecLoaderView loaderView;
    public final Activity activity;

    public SaveDraftListener(UtecLoaderView loaderView, Activity activity) {
        this.loaderView = loaderView;
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse mResponse) {
        this.loaderView.dismissUtecLoader(this.activity);
        try {
            // The status checks run in order: success is matched ignoring case, then error and
            // FAILURE are matched exactly, so a lower-case failure reaches the default message.
            if (mResponse != null && ("success".equalsIgnoreCase(mResponse.getStatus()))) {
                SaveDraftResponseThreeD response = (SaveDraftResponseThreeD) mResponse;
                if (this.activity instanceof CommonApiClass.ReturnSaveDraftInterface) {
                    ((CommonApiClass.ReturnSaveDraftInterface) this.activity).onSaveDraftReturned(response);
                } else {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
                }
            } else if (mResponse != null && "error".equals(mResponse.getStatus())) {
                // This error text comes from the nested exception, whereas FAILURE below uses the
                // reply's own message; a null anywhere in this chain throws, and the catch shows
                // the default text.
                AndroidDesignHelper.showTimedErrorToast(this.activity, mResponse.getException().getError().getMessage());
            }else if (mResponse != null && "FAILURE".equals(mResponse.getStatus())) {
                AndroidDesignHelper.showTimedErrorToast(this.activity, mResponse.getMessage());
            } else {
                AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
    }
}
