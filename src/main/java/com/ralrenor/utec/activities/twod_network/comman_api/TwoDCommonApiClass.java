/*
 * Starts saving a 2D design draft. It shows the loader and hands the request to the design library
 * communicator, with a SaveDraftResponseListener that reports the result back. An activity
 * receives a successful save by implementing ReturnSaveDraftInterface.
 */
package com.ralrenor.utec.activities.twod_network.comman_api;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utec.views.UtecLoaderView;

public class TwoDCommonApiClass {

    /**
     * Does nothing at all when isNetworkAvailable(true) returns false: no loader is shown and no
     * request is sent.
     */
    public static void saveDraft(Activity context, Design2dRequest design2dRequest,UtecLoaderView utecLoaderView,Intent intent) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(context);
        if (networkHelper.isNetworkAvailable(true)) {
            utecLoaderView.showUtecLoader(context);
            try {
                DesignLibraryServiceCommunicator designLibraryServiceCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(context);
                // From here the listener owns the loader and must dismiss it once the response
                // arrives.
                designLibraryServiceCommunicator.saveDraftRequest(design2dRequest, new SaveDraftResponseListener(utecLoaderView, context,intent));
            } catch (Exception e) {
                // Covers a failure that is thrown while the request is being set up or sent,
                // before any listener runs, so the loader does not stay on screen.
                utecLoaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showTimedErrorToast(context, context.getString(R.string.common_default_error_message));
            }
        }
    }

    public interface ReturnGetDraftInterface {

    }

    /**
     * Implemented by the calling activity; the listener checks for it with instanceof and calls it
     * only when the status is success.
     */
    public interface ReturnSaveDraftInterface{

        void onDraftSaved(RestResponse restResponse,Intent intent);
    }
}
