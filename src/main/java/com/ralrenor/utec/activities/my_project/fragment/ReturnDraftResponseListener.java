/*
 * Reopens a draft service request. A successful response is first saved through AppPreferences,
 * and then a screen is opened for it. The service name decides between the 3D flow and the other
 * flow. paymentMode decides which screen opens: the requirements screen, or the payment-successful
 * screen marked as unpaid. An "error" status shows the server's message, and a null response, any
 * other status or an exception shows the default message.
 */
package com.ralrenor.utec.activities.my_project.fragment;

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

/**
 * Restores a draft service request and opens the requirements or payment screen for it.
 */
public final class ReturnDraftResponseListener implements NetworkManagerListener<String> {

    /**
     * The fragment is used for the context and to start the next activity; serviceRequestId goes
     * into the saved draft and the intents; paymentMode picks the target screen.
     */
    public final MyProjectServiceRequestFragment fragment;
    public final long serviceRequestId;
    public final String paymentMode;

    public ReturnDraftResponseListener(MyProjectServiceRequestFragment fragment, long serviceRequestId, String paymentMode){
        this.fragment = fragment;
        this.serviceRequestId = serviceRequestId;
        this.paymentMode = paymentMode;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed before the response is examined, so no path below leaves it
        // showing.
        fragment.binding.loaderView.dismissUtecLoader(fragment.requireContext());

        try {
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                // Both flows cast to ReturnDraftRequestResponseThreeD. The test is a
                // case-sensitive substring, so "3D Design" takes this branch but "3d design" does
                // not. A null anywhere in payload.personalInfo.serviceName throws and ends in the
                // default toast.
                if (((ReturnDraftRequestResponseThreeD) response).payload.personalInfo.serviceName.contains("3D")) {
                    // The draft is written to preferences before any screen is started.
                    AppPreferences.applyThreedDraftResponse(response, serviceRequestId);

                    // A null or empty mode, or "Normal" in any case, goes to the payment screen;
                    // any other value opens the requirements screen.
                    if (!TextUtils.isEmpty(paymentMode) && !paymentMode.equalsIgnoreCase("Normal")) {
                        // Only the 3D path also stores the id in ThreedDataSingleton before
                        // RequirementsScreen3D opens.
                        ThreedDataSingleton.getInstance().serviceRequestId = serviceRequestId;
                        Intent intent = new Intent(fragment.requireContext(), RequirementsScreen3D.class);
                        intent.putExtra("from_where", true);
                        fragment.startActivity(intent);
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", "3D_DESIGN");
                        // Both payment branches pass the same three extras and differ only in
                        // requestType, which is "3D_DESIGN" here and "2D_DESIGN" in the other
                        // flow.
                        intent.putExtra("paymentNotCompleted", true);
                        fragment.startActivity(intent);
                    }

                } else {
                    ReturnDraftRequestResponseThreeD res = ((ReturnDraftRequestResponseThreeD) response);
                    // The other flow also hands over payload.srInfo.serviceTab, so a missing
                    // srInfo throws here, before any screen opens.
                    AppPreferences.applyDraftResponse(response, res.payload.srInfo.serviceTab, serviceRequestId);

                    if (!TextUtils.isEmpty(paymentMode) && !paymentMode.equalsIgnoreCase("Normal")) {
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
            } else if (response != null && "error".equalsIgnoreCase(response.getStatus())) {
                // The server's message is read through getException().error; if either is null,
                // the exception drops to the catch and the default message is shown instead.
                AndroidDesignHelper.showTimedErrorToast(fragment.requireContext(), response.getException().error.message);
            } else {
                AndroidDesignHelper.showTimedErrorToast(fragment.requireContext(), fragment.requireContext().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.getMessage();
            AndroidDesignHelper.showTimedErrorToast(fragment.requireContext(), fragment.requireContext().getString(R.string.common_default_error_message));
        }
    }
}
