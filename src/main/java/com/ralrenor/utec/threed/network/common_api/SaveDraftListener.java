package com.ralrenor.utec.threed.network.common_api;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.views.UtecLoaderView;

/**
 * Hides the loader, then gives a successful save to the Activity if it implements
 * ReturnSaveDraftInterface.
 */
public final class SaveDraftListener implements NetworkManagerListener {
    public final UtecLoaderView loaderView;
    public final Activity activity;

    public SaveDraftListener(UtecLoaderView loaderView, Activity activity) {
        this.loaderView = loaderView;
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse mResponse) {
        final UtecLoaderView loaderView1 = this.loaderView;
        final Activity activity1 = this.activity;
        // Dismissed before anything else so the loader closes on every outcome, including
        // exceptions.
        loaderView1.dismissUtecLoader(activity1);
        try {
            // Success ignores case, but "error" and "FAILURE" must match exactly; other statuses
            // fall through to the default message.
            if (mResponse != null && ("success".equalsIgnoreCase(mResponse.getStatus()))) {
                SaveDraftResponseThreeD response = (SaveDraftResponseThreeD) mResponse;
                // A success response still shows an error toast when the Activity does not
                // implement the callback.
                if (activity1 instanceof CommonApiClass.ReturnSaveDraftInterface) {
                    ((CommonApiClass.ReturnSaveDraftInterface) activity1).onSaveDraftReturned(response);
                } else {
                    AndroidDesignHelper.showTimedErrorToast(activity1, activity1.getString(R.string.common_default_error_message));
                }
            } else if (mResponse != null && "error".equals(mResponse.getStatus())) {
                // The server error text is shown directly; a null exception or error throws and
                // ends in the default toast.
                AndroidDesignHelper.showTimedErrorToast(activity1, mResponse.getException().getError().getMessage());
            }else if (mResponse != null && "FAILURE".equals(mResponse.getStatus())) {
                AndroidDesignHelper.showTimedErrorToast(activity1, mResponse.getMessage());
            } else {
                AndroidDesignHelper.showTimedErrorToast(activity1, activity1.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showTimedErrorToast(activity1, activity1.getString(R.string.common_default_error_message));
        }
    }
}
