/*
 * Handles the summary PDF response requested by DownloadSummaryPdfClickListener. It takes down the
 * loader that listener showed, then either downloads the file named in the payload or shows an
 * error toast.
 */
package com.ralrenor.utec.threed.summary.activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PDFResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class PdfDownloadResponseListener implements NetworkManagerListener {

    public final SummaryActivity3D summaryActivity;

    public PdfDownloadResponseListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed first and on every status, so the loader never stays up after a response
        // arrives.
        summaryActivity.binding.utecLoaderView.dismissUtecLoader(
                summaryActivity);
        // The literal is the receiver, so a null status compares false and goes to the error toast
        // rather than throwing.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            // A successful response with no payload or no file URL does nothing: no download and
            // no toast. The casts assume the response is a PDFResponse.
            if (((PDFResponse) response).getPayload() != null
                    && ((PDFResponse) response).getPayload().getFileUrl() != null) {
                PathUtil.downloadFile(
                        summaryActivity,
                        ((PDFResponse) response).getPayload().getFileUrl(),
                        ((PDFResponse) response).getPayload().getFileName());
            }
        } else {
            AndroidDesignHelper.showStatusToast(summaryActivity,
                    summaryActivity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
