/*
 * Finalises the current design from VisualizationDetailActivity after the user confirms in a
 * dialog. It dismisses the dialog, then ignores repeat taps within one second and stops if there
 * is no network connection. Otherwise it shows the loader and sends a "2D_DESIGN" finalise request
 * identified by either serviceRequestId or resourcePath. The reply goes to
 * FinalizeDesignResponseListener, and a RestError thrown while sending hides the loader and toasts
 * the default error.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;

public final class VisualizationFinalizeClickListener implements View.OnClickListener {
    public final VisualizationDetailActivity activity;
    public final Dialog dialog;

    public VisualizationFinalizeClickListener(final VisualizationDetailActivity visualizationDetailActivity, final Dialog dialog) {
        this.activity = visualizationDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // finalize selection
        dialog.dismiss();
        // ignore clicks within a second of the last one
        if (SystemClock.elapsedRealtime() - activity.lastUpdateTime < 1000) {
            return;
        }

        // The time is saved before the network check, so even an offline tap starts the one-second
        // window. Taps at 5000 ms and 5600 ms run only once.
        activity.lastUpdateTime = SystemClock.elapsedRealtime();
        // When the helper reports no connection, the method returns before the loader is shown, so
        // nothing needs dismissing.
        if (!AppHelpers.isVisualizationNetworkConnected(activity, true)) {
            return;
        }

        // show loader
        activity.loaderView.showUtecLoader(activity);

        FinalizeDesignRequest finalizeDesignRequest = new FinalizeDesignRequest();

        // A non-zero serviceRequestId takes priority and the resource path is sent as null. Only
        // when the id is 0 is resourcePath used, so exactly one of the two identifies the design.
        if (activity.serviceRequestId != 0) {
            finalizeDesignRequest.setUserServiceRequestId(String.valueOf(activity.serviceRequestId));
            finalizeDesignRequest.setResourcePath(null);
        } else {
            finalizeDesignRequest.setUserServiceRequestId(null);
            finalizeDesignRequest.setResourcePath(activity.resourcePath);
        }

        // add design type
        finalizeDesignRequest.setDesignType("2D_DESIGN");

        // call API
        try {
            DesignLibraryServiceCommunicator designLibraryServiceCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(activity.getApplicationContext());
            designLibraryServiceCommunicator.finalizeDesign(finalizeDesignRequest, new FinalizeDesignResponseListener(activity));
        } catch (RestError error) {
            // hide loader
            activity.loaderView.dismissUtecLoader(activity);
            AppHelpers.showVisualizationShortToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
        }
    }
}
