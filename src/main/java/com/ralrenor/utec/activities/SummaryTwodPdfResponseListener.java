/*
 * Handles the PDF reply on the 2D summary screen. It hides the loader first. On a success status,
 * matched ignoring case, it downloads the file at the payload's URL under the payload's file name.
 * Other statuses show the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PDFResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class SummaryTwodPdfResponseListener implements NetworkManagerListener {

    public final SummaryTwodActivity activity;

    public SummaryTwodPdfResponseListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equalsIgnoreCase(response.getStatus())) {
            PDFResponse pdfResponse = (PDFResponse) response;
            // A success without a payload or file URL does nothing further and shows no message.
            if(pdfResponse.getPayload() != null && pdfResponse.getPayload().getFileUrl() != null){
                PathUtil.downloadFile(activity, pdfResponse.getPayload().getFileUrl(), pdfResponse.getPayload().getFileName());
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }

    }
}
