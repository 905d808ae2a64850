/*
 * Handles the reply to a return-draft request for one service request. It hides the loader, then
 * sorts the reply by status. On success it stores the draft through AppPreferences, split into a
 * 3D or 2D path by the service name. It then opens either a requirements screen or the payment
 * screen, depending on mode.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PaymentSuccessfulActivity;
import com.ralrenor.utec.activities.RequirementsMainScreenActivity;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;


public final class ReturnDraftResponseListener implements NetworkManagerListener<String> {
    public final /* synthetic */ HomePageFragment fragment;
    public final /* synthetic */ long serviceRequestId;
    public final /* synthetic */ String mode;

    public ReturnDraftResponseListener(HomePageFragment fragment, long serviceRequestId, String mode) {
        this.fragment = fragment;
        this.serviceRequestId = serviceRequestId;
        this.mode = mode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageFragment fragment = this.fragment;
        long serviceRequestId = this.serviceRequestId;
        String mode = this.mode;
        // The loader is dismissed before any branch, so every outcome, including a thrown
        // exception, leaves it hidden.
        fragment.binding.loaderView.dismissUtecLoader(fragment.requireContext());
        try {
            // Status is compared ignoring case, so "SUCCESS" also matches. A null response skips
            // both status branches and shows the default error.
            if (restResponse != null && kotlin.text.StringsKt.equals("success", restResponse.getStatus(), true)) {
                // Assumes a successful reply is this type. A ClassCastException or a null payload
                // field is caught below and shown as the default error.
                ReturnDraftRequestResponseThreeD draftResponse = (ReturnDraftRequestResponseThreeD) restResponse;
                // Case-sensitive match: a service name containing "3D" takes the 3D path, while
                // one containing only "3d" takes the 2D path.
                if (kotlin.text.StringsKt.contains(draftResponse.payload.personalInfo.serviceName, "3D", false)) {
                    AppPreferences.applyThreedDraftResponse(restResponse, serviceRequestId);
                    // TextUtils.isEmpty covers null. For example, a mode of null, "" or "NORMAL"
                    // goes to the payment screen, and any other text opens the requirements
                    // screen.
                    if (!TextUtils.isEmpty(mode) && !kotlin.text.StringsKt.equals(mode, "Normal", true)) {
                        // The 3D requirements screen shares this id through the singleton, so it
                        // is set before the activity starts.
                        ThreedDataSingleton.getInstance().serviceRequestId = serviceRequestId;
                        Intent intent = new Intent(fragment.requireContext(), RequirementsScreen3D.class);
                        intent.putExtra("from_where", true);
                        fragment.startActivity(intent);
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", "3D_DESIGN");
                        intent.putExtra("paymentNotCompleted", true);
                        fragment.startActivity(intent);
                    }
                } else {
                    // The 2D path also passes the draft's serviceTab, which the 3D path does not.
                    AppPreferences.applyDraftResponse(restResponse, draftResponse.payload.srInfo.serviceTab, serviceRequestId);
                    if (!TextUtils.isEmpty(mode) && !kotlin.text.StringsKt.equals(mode, "Normal", true)) {
                        Intent intent = new Intent(fragment.requireContext(), RequirementsMainScreenActivity.class);
                        intent.putExtra("from_where", true);
                        fragment.startActivity(intent);
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", "2D_DESIGN");
                        intent.putExtra("paymentNotCompleted", true);
                        fragment.startActivity(intent);
                    }
                }
            } else if (restResponse != null && kotlin.text.StringsKt.equals("error", restResponse.getStatus(), true)) {
                // Shows the server's own message. A missing exception or error body throws, is
                // caught, and becomes the default error.
                AndroidDesignHelper.showMessage(fragment.requireContext(), restResponse.getException().error.message);
            } else {
                AndroidDesignHelper.showMessage(fragment.requireContext(),
                        fragment.requireContext().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.getMessage();
            // Any exception in parsing or navigation ends here as the generic error message.
            AndroidDesignHelper.showMessage(fragment.requireContext(),
                    fragment.requireContext().getString(R.string.common_default_error_message));
        }
    }
}
