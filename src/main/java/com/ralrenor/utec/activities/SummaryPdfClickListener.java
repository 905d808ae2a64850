/*
 * Requests the summary PDF for the current service request of SummaryTwodActivity when a view is
 * clicked. Without network access nothing happens. Otherwise the loader is shown and the request
 * goes through BundleServicesCommunicator, with SummaryTwodPdfResponseListener receiving the
 * reply.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.GetSummaryPDFRequest;

/**
 * if the network is available, request is created
 * request is set  serviceRequestId
 * request is sent with SummaryTwodPdfResponseListener
 **/
public final class SummaryPdfClickListener implements View.OnClickListener {
    /**
     * Supplies the context, the loader, the service request id and the target for the response
     * listener.
     */
    public final SummaryTwodActivity summaryTwodActivity;

    public SummaryPdfClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.summaryTwodActivity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {

        if (NetworkHelper.getOrCreate(summaryTwodActivity.getApplicationContext()).isNetworkAvailable(true)) {

            // The loader appears before the request is built, so any failure while sending must
            // close it, as the RestError branch does.
            summaryTwodActivity.loaderView.showUtecLoader(summaryTwodActivity);

            GetSummaryPDFRequest request = new GetSummaryPDFRequest();
            request.setServiceRequestId(summaryTwodActivity.serviceRequestId);

            try {
                BundleServicesCommunicator.initialize(summaryTwodActivity.getApplicationContext()).getSummaryPdf(request, new SummaryTwodPdfResponseListener(summaryTwodActivity));
            } catch (RestError ex) {
                // Only RestError is caught here. The loader is closed and a red toast shows the
                // generic error message.
                summaryTwodActivity.loaderView.dismissUtecLoader(summaryTwodActivity);
                AndroidDesignHelper.showRedToast(summaryTwodActivity.getApplicationContext(), summaryTwodActivity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }


}
