/*
 * Click handler for the next button that sends the chosen data-sharing method to the server. After
 * the network check passes, it shows the loader and builds a request from the shared service
 * request id and the activity's selectedMethod. It then sends the request with a
 * SubmitResponseListener, which dismisses the loader and opens the next screen.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.choose_data.ChooseDataSharingRequest3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class SubmitChoiceClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public SubmitChoiceClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        // The whole send is gated on this check; when it returns false, this handler does nothing.
        if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
            try {
                activity.binding.utecLoaderView.showUtecLoader(activity.getApplicationContext());
                ChooseDataSharingRequest3D request = new ChooseDataSharingRequest3D();
                request.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                // This is one of the two tags set in the activity's init.
                request.setTypeOfRequest(activity.selectedMethod);
                request.setAppId(null);
                ThreeDCommunicators.getOrCreateInstance(activity).updatePostModeChosen(request, new SubmitResponseListener(activity));
            } catch (Exception e) {
                // This dismisses the loader shown above if building or sending throws, so it does
                // not stay up.
                activity.binding.utecLoaderView.dismissUtecLoader(activity.getApplicationContext());
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        }
    }
}
