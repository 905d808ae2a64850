/*
 * Receives the result of a save-draft network call and turns it into feedback for the activity
 * that started it. It first closes the loader. A success status is passed on with the saved Intent
 * to the activity's onDraftSaved callback. Any other outcome, or an exception thrown while
 * handling it, ends in an error toast.
 */
package com.ralrenor.utec.activities.twod_network.comman_api;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.UtecLoaderView;

public final class SaveDraftResponseListener
        implements NetworkManagerListener<String> {

    /**
     * The loader shown by the caller before sending the request; this listener is what closes it.
     */
    public final UtecLoaderView loaderView;
    public final Activity activity;
    /**
     * Passed on unchanged to onDraftSaved, so the activity can carry this Intent through the save.
     */
    public final Intent intent;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Runs before any status check, so the loader closes on success, on error and on a null
        // response alike.
        this.loaderView.dismissUtecLoader(this.activity);
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                // An activity that does not implement the callback interface gets the default
                // error toast even when the save worked, because it has no way to receive the
                // result.
                if (this.activity instanceof TwoDCommonApiClass.ReturnSaveDraftInterface) {
                    ((TwoDCommonApiClass.ReturnSaveDraftInterface) this.activity).onDraftSaved(restResponse, this.intent);
                } else {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
                }
            } else if (restResponse != null && "error".equals(restResponse.getStatus())) {
                // If any link in this getter chain throws, the catch below shows the default
                // message instead.
                AndroidDesignHelper.showTimedErrorToast(this.activity, restResponse.getException().getError().getMessage());
            } else {
                AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
    }

    public SaveDraftResponseListener(UtecLoaderView loaderView, Activity activity, Intent intent) {
        this.loaderView = loaderView;
        this.activity = activity;
        this.intent = intent;
    }
}
