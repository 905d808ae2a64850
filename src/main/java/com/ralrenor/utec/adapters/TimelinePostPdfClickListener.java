/*
 * Downloads a timeline post's PDF with a watermark, after checking permissions first. Without them
 * it requests storage and camera access under request code 1009. With them and a network
 * connection, it sends a WatermarkRequest holding the post's PDF URL to
 * WaterMarkServiceCommunicator. Without a network the click does nothing here.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TimelinePost;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utec.utils.UiUtil;

public final class TimelinePostPdfClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the context for the permission and network checks and the toast, and
     * the activity that receives the permission request.
     */
    public final TimelinePostAdapter adapter;
    public final TimelinePost post;

    public TimelinePostPdfClickListener(TimelinePostAdapter adapter, TimelinePost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        TimelinePostAdapter adapter = this.adapter;
        // A click that finds permissions missing sends no request, and nothing here retries it, so
        // the user must tap again once access is granted.
        if (UiUtil.hasRequiredPermissions(adapter.context)) {
            String pdf = this.post.getPdf();
            if (NetworkHelper.getOrCreate(adapter.context).isNetworkAvailable(true)) {
                try {
                    WatermarkRequest watermarkRequest = new WatermarkRequest();
                    // The URL is read from the post at click time, and it is the only field set on
                    // the request.
                    watermarkRequest.setUrl(pdf);
                    // The watermarked copy is downloaded by WatermarkResponseListener. A failure
                    // while building or sending the request is caught here and shows the default
                    // error.
                    WaterMarkServiceCommunicator.initialize(adapter.context).addWatermark(watermarkRequest, new WatermarkResponseListener(adapter));
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(adapter.context, adapter.context.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } else {
            // Missing permissions: ask for them before the PDF can be downloaded
            ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, 1009);
        }
    }
}
