/*
 * Receives the watermark service reply started by PaymentReceiptListener and hides the loader.
 * When the status code is the string 200 and the body has a URL, it downloads and opens the
 * watermarked file under the file name passed in. A null reply, any other status or an empty URL
 * ends with no message.
 */
package com.ralrenor.utec.activities

import android.text.TextUtils
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse
import com.ralrenor.utec.utils.PathUtil

class WatermarkResultListener(private val activity: PaymentSuccessfulActivity,private val fileName:String) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        activity.binding.loaderView.dismissUtecLoader(activity)
        if (response != null) {
            val watermarkResponse = response as WatermarkResponse
            if (!TextUtils.isEmpty(watermarkResponse.statusCode) && watermarkResponse.statusCode == "200") {
                val resultWatermark= watermarkResponse.body
                if (resultWatermark != null && !TextUtils.isEmpty(resultWatermark.url)) {
                    PathUtil.downloadAndOpenFile(activity, resultWatermark.url, fileName, fileName)
                }
            }
        }
    }
}
