/*
 * Starts three shared network calls, for loading a saved draft, saving a draft and filling a
 * completion progress bar, each through the ThreeDCommunicators instance for the given context.
 * Each call first checks that the network is available. The two draft calls show the loader view
 * before sending and hand it, with the activity, to GetDraftListener or SaveDraftListener, which
 * dismiss it and pass the result back through the interfaces declared below. The progress call
 * uses no loader and passes the bar to ProgressUpdateListener.
 */
package com.ralrenor.utec.threed.network.common_api;

import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.views.UtecLoaderView;

public class CommonApiClass {

    public static void getDraft(Activity activity, String reqID,
                                UtecLoaderView utecLoaderView) {
        NetworkHelper networkHelper;
        networkHelper = NetworkHelper.getOrCreate(activity);
        // When the network is unavailable, this method does nothing more: no loader and no
        // message.
        if (networkHelper.isNetworkAvailable(true)) {
            utecLoaderView.showUtecLoader(activity);
            try {
                SimplePostRequestThreeD request = new SimplePostRequestThreeD();
                // Long.valueOf throws NumberFormatException for a null or non-numeric reqID such
                // as "12a", and the catch below then dismisses the loader just shown and shows the
                // default error toast.
                request.setServiceReqId(Long.valueOf(reqID));
                request.setAppId(null);
                ThreeDCommunicators.getOrCreateInstance(activity).returnDraftState(request, new GetDraftListener(utecLoaderView, activity));


            } catch (Exception e) {
                // The loader must be dismissed here, because the listener never runs when the call
                // itself throws.
                utecLoaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));

            }
        }
    }

    public static void saveDraft(Activity activity,SaveDraftRequestThreeD request,
                                UtecLoaderView utecLoaderView) {
        NetworkHelper networkHelper;
        networkHelper = NetworkHelper.getOrCreate(activity);
        if (networkHelper.isNetworkAvailable(true)) {
            utecLoaderView.showUtecLoader(activity);
            // appId is cleared on the caller's own request object, so the caller sees that change
            // after this method returns.
            request.setAppId(null);
            try {
                ThreeDCommunicators.getOrCreateInstance(activity).saveDraftRequest(request, new SaveDraftListener(utecLoaderView, activity));

            } catch (Exception e) {
                utecLoaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));

            }
        }
    }


    public static void loadCompletionProgress(Context activity, Long plotId, ProgressBar progressBar) {
        NetworkHelper networkHelper;
        networkHelper = NetworkHelper.getOrCreate(activity);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                // The bar changes later, and only when ProgressUpdateListener receives a response.
                ThreeDCommunicators.getOrCreateInstance(activity).getPlotHomeDetails(plotId, new ProgressUpdateListener(progressBar));
            } catch (RestError restError) {
                // A RestError from the call shows the default error message, while the offline
                // branch below shows the no-internet message.
                com.android.tools.r8.AppHelpers.showContextToast(activity, R.string.common_default_error_message, activity);
            }
        } else {
            com.android.tools.r8.AppHelpers.showContextToast(activity, R.string.common_no_internet_message, activity);
        }
    }

    /**
     * The activity passed to getDraft implements this to receive a successful draft; if it does
     * not, GetDraftListener shows the default error instead.
     */
    public interface ReturnGetDraftInterface{
        void onGetDraftReturned(ReturnDraftRequestResponseThreeD mDraftResponseThreeD);
    }

    /**
     * Implemented by the activity passed to saveDraft; SaveDraftListener checks for it the same
     * way.
     */
    public interface ReturnSaveDraftInterface{
        void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponseThreeD);
    }
}
