/*
 * Requests the summary PDF for the current service request when tapped. It checks connectivity,
 * builds a GetSummaryPDFRequest with the service request id from ThreedDataSingleton, shows the
 * loader and submits the request through BundleServicesCommunicator with a
 * PdfDownloadResponseListener, which later dismisses the loader and saves the file. If submitting
 * throws RestError, the loader is dismissed here and a red error toast is shown.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.GetSummaryPDFRequest;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class DownloadSummaryPdfClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public DownloadSummaryPdfClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View v) {
        NetworkHelper networkHelper =
                NetworkHelper.getOrCreate(summaryActivity.getApplicationContext());
        // Without a network the tap ends here: no loader is shown and no request is built.
        if (networkHelper.isNetworkAvailable(true)) {
            GetSummaryPDFRequest getSummaryPDFRequest = new GetSummaryPDFRequest();
            getSummaryPDFRequest.setServiceRequestId(
                    ThreedDataSingleton.getInstance().getServiceRequestId());
            getSummaryPDFRequest.setAppId(null);
            try {
                // The loader goes up before the request is submitted, so both the response
                // listener and the catch below must take it down again.
                summaryActivity.binding.utecLoaderView.showUtecLoader(
                        summaryActivity);
                BundleServicesCommunicator communicator =
                        BundleServicesCommunicator.initialize(summaryActivity.getApplicationContext());
                communicator.getSummaryPdf(getSummaryPDFRequest, new PdfDownloadResponseListener(summaryActivity));
            } catch (RestError e) {
                summaryActivity.binding.utecLoaderView.dismissUtecLoader(
                        summaryActivity);
                AndroidDesignHelper.showRedToast(summaryActivity,
                        summaryActivity.getString(R.string.common_default_error_message));
            }
        }
    }
}
