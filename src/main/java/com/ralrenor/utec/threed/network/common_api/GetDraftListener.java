/*
 * Receives the reply to the call started by CommonApiClass.getDraft and routes it. A successful
 * reply goes to the activity through ReturnGetDraftInterface, and anything else becomes an error
 * toast. The loader shown by getDraft is closed first, as soon as any reply arrives, including a
 * null one.
 */
package com.ralrenor.utec.threed.network.common_api;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.views.UtecLoaderView;

public final class GetDraftListener implements NetworkManagerListener {
    public final UtecLoaderView loaderView;
    public final Activity activity;

    public GetDraftListener(UtecLoaderView loaderView, Activity activity) {
        this.loaderView = loaderView;
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse mResponse) {
        this.loaderView.dismissUtecLoader(this.activity);
        try {
            // Success is matched ignoring case, but the error branch below needs exactly
            // lower-case error, so a status such as ERROR falls to the default message. The cast
            // throws if the reply is another RestResponse subtype, and the catch turns that into
            // the default toast.
            if (mResponse != null && ("success".equalsIgnoreCase(mResponse.getStatus()))) {
                ReturnDraftRequestResponseThreeD response = (ReturnDraftRequestResponseThreeD) mResponse;
                if (this.activity instanceof CommonApiClass.ReturnGetDraftInterface) {
                    ((CommonApiClass.ReturnGetDraftInterface) this.activity).onGetDraftReturned(response);
                } else {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
                }
            } else if (mResponse != null && "error".equals(mResponse.getStatus())) {
                // If the exception or its nested error is null this line throws, and the catch
                // shows the default message instead.
                AndroidDesignHelper.showTimedErrorToast(this.activity, mResponse.getException().getError().getMessage());
            } else {
                AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.getMessage();
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
    }
}
