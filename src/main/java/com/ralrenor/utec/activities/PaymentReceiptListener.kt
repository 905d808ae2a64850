/*
 * Handles the payment receipt reply. When the reply carries a download link, it asks the watermark
 * service for a watermarked copy and hands that reply to WatermarkResultListener, which downloads
 * and opens it under the file name taken here. A null or non-success reply dismisses the loader
 * and shows the receipt-unavailable toast. A success with no link only dismisses the loader.
 */
package com.ralrenor.utec.activities

import android.text.TextUtils
import com.ralrenor.utec.R
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.PaymentReceiptResponse
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest

class PaymentReceiptListener(private val activity: PaymentSuccessfulActivity) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {

        if (response != null && "success" == response.status) {
            val result = (response as PaymentReceiptResponse).result
            if (result != null && !TextUtils.isEmpty(result.downloadLink)) {
                val pdfData = (response as PaymentReceiptResponse?)!!.result.downloadLink
                val lastSlash = pdfData.lastIndexOf('/')
                // The name keeps the leading slash, so a link ending in /docs/rcpt.pdf gives
                // /rcpt.pdf. It is passed on to WatermarkResultListener as the saved file's name.
                val fileName = pdfData.substring(lastSlash)
                activity.binding.loaderView.showUtecLoader(activity)
                // Without a network, no watermark request is made and the flow ends with the
                // loader dismissed below.
                if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
                    //creating watermarked url
                    try {
                        val request = WatermarkRequest()
                        request.url=pdfData
                        WaterMarkServiceCommunicator.initialize(activity)
                            .addWatermark(request, WatermarkResultListener(activity, fileName))
                    } catch (e: Exception) {
                        val messages = e.message
                    }
                }
            }
            // This runs on every success path right after the watermark request is started, so the
            // loader does not stay up while that request is pending. WatermarkResultListener
            // dismisses it again when its reply arrives.
            activity.binding.loaderView.dismissUtecLoader(activity)
        } else {
            activity.binding.loaderView.dismissUtecLoader(activity)
            AndroidDesignHelper.showStatusToast(activity, activity.resources.getString(R.string.payment_receipt_not_available),2)
        }
    }

}
