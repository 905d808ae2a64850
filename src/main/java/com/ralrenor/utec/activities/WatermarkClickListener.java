/*
 * Closes a dialog, then asks the watermark service to add a watermark to one expense image, chosen
 * by index in the activity's imageList. The request is sent only for a non-empty path starting
 * with "http", and only when the network check passes. In every other case the click ends with
 * just the dialog closed. The loader is shown before the request, and the reply goes to an
 * ExpenseBillWatermarkDownloadListener for the same activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;

public final class WatermarkClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Must be a valid index into activity.imageList, or get throws.
     */
    public final int index;
    public final AddExpensesActivity activity;

    public WatermarkClickListener(AddExpensesActivity activity, Dialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.imageList != null) {
            String link = activity.imageList.get(index).getFilePath();
            if (link != null && !link.isEmpty()) {
                // The "http" prefix also matches https links; local file paths are skipped.
                if (link.startsWith("http")) {
                    if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
                        activity.loaderView.showUtecLoader(activity);
                        try {
                            WatermarkRequest watermarkRequest = new WatermarkRequest();
                            watermarkRequest.setUrl(link);
                            WaterMarkServiceCommunicator waterMarkServiceCommunicator =
                                    WaterMarkServiceCommunicator.initialize(activity);
                            waterMarkServiceCommunicator.addWatermark(watermarkRequest, new ExpenseBillWatermarkDownloadListener(activity));
                        } catch (Exception e) {
                            activity.loaderView.dismissUtecLoader(activity);
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
            }
        }
    }

}
