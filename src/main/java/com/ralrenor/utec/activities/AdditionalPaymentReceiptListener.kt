/*
 * Handles the reply for an additional-payment receipt. It hides the loader first. When both the
 * envelope status and the result status report success, it downloads and opens the receipt file. A
 * non-success envelope shows the default red toast, and any exception shows the same toast after
 * printing its stack trace.
 */
package com.ralrenor.utec.activities

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects.GetAdminAdditionalPaymentResponse
import com.ralrenor.utec.utils.PathUtil

class AdditionalPaymentReceiptListener(private val activity: AdditionalPaymentSuccessActivity):
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        activity.binding!!.utecLoaderView.dismissUtecLoader(activity)
        try {
            // A null response throws on the non-null assertion and ends up in the catch block.
            if ("success" == response!!.status) {
                val getAdminAdditionalPaymentResponse = response as GetAdminAdditionalPaymentResponse
                // An envelope success whose result status is anything but SUCCESSFUL (case
                // ignored) ends silently, with only the loader hidden.
                if ("SUCCESSFUL".equals(getAdminAdditionalPaymentResponse.result.status, ignoreCase = true)) {
                    val paymentReceiptReponse = getAdminAdditionalPaymentResponse.result.payment_receipt
                    // The name keeps the leading slash: a link ending in /receipts/r1.pdf gives
                    // /r1.pdf. A link with no slash makes substring(-1) throw into the catch.
                    val fileName = paymentReceiptReponse.substring(paymentReceiptReponse.lastIndexOf('/'))
                    PathUtil.downloadAndOpenFile(activity, paymentReceiptReponse, fileName, fileName)
                }
            }else{
                AndroidDesignHelper.showRedToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message))
            }
        }catch (e:Exception){
            AndroidDesignHelper.showRedToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message))
            e.printStackTrace()
        }
    }
}
