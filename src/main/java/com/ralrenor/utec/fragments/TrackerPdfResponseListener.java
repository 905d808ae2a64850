/*
 * Handles the reply to an expense PDF request: it hides the loader, then either downloads and
 * opens the file from the returned link or shows the default error toast.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.GetExpensePdfResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class TrackerPdfResponseListener implements NetworkManagerListener {
    public final TrackerFragment fragment;

    public TrackerPdfResponseListener(TrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        // The loader is dismissed first so it closes on every path, including null or failed
        // replies.
        this.fragment.binding.utecLoaderView.dismissUtecLoader(this.fragment.context);
        // Status is compared case-sensitively, so "SUCCESS" falls through to the error toast, as
        // does a null response.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            GetExpensePdfResponse response = (GetExpensePdfResponse) restResponse;

            // A link that is null, empty or only whitespace, such as " ", counts as missing and
            // shows the error.
            if (response.getResult() != null && response.getResult() != null
                    && response.getResult().getDownloadLink() != null &&
                    response.getResult().getDownloadLink().trim().length() > 0) {
                // The file is fetched with the two fixed labels shown; the fragment's context is
                // used both for the download and for the toasts.
                PathUtil.downloadAndOpenFile(this.fragment.context, response.getResult().getDownloadLink(),
                        "Expenses Details Download", "Expenses Deails");
            } else {
                AndroidDesignHelper.showStatusToast(this.fragment.context, this.fragment.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.fragment.context, this.fragment.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
