/*
 * Fetches images similar to one chosen in DesignElementDetailActivity's staggered image list. When
 * the network is available, it sends the request through InvizCommunicator with a
 * DesignElementSimilarResponseListener built from the activity, the item index and the request. A
 * RestError thrown while sending shows an error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.communicators.InvizCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.StaggeredImageSearchDataFetchListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

public final class SimilarImageSearchListener implements StaggeredImageSearchDataFetchListener {
    public final DesignElementDetailActivity activity;

    public SimilarImageSearchListener(DesignElementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSimilarImageRequested(InvizSimilarRequest params, int index) {
        // Without a network, nothing is sent and no toast is shown here.
        if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
            try {
                InvizCommunicator.getOrCreate(activity).fetchSimilar(params,
                        new DesignElementSimilarResponseListener(activity, index, params));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(activity, "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
