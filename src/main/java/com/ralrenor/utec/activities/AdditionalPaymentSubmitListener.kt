/*
 * Handles the submit tap on the additional-payment screen. When a positive amount is payable and
 * the network check passes, it fills a SaveOrderDetailsRequest from the activity's transaction
 * fields and PaymentSummarySingleton. It then passes the request to OrderDetailsCommunicator
 * together with the activity's loader view. When nothing is payable, it opens
 * AdditionalPaymentSuccessActivity marked as not paid.
 */
package com.ralrenor.utec.activities

import android.content.Intent
import android.view.View
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utec.utils.PaymentSummarySingleton

class AdditionalPaymentSubmitListener(private val activity: AdditionalPaymentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // amountPayable is force-unwrapped, so a null amount throws; zero or a negative amount
        // skips the request and goes straight to the success screen.
        if (activity.amountPayable!! > 0) {
            // When this check returns false, the tap does nothing further.
            if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
                val saveOrderDetailsRequest = SaveOrderDetailsRequest()
                saveOrderDetailsRequest.platformId = 2
                saveOrderDetailsRequest.totalPlotArea = PaymentSummarySingleton.totalPlotArea
                saveOrderDetailsRequest.promoCodeId = activity.promoCodeId
                saveOrderDetailsRequest.userId = PaymentSummarySingleton.userId
                saveOrderDetailsRequest.pincode = PaymentSummarySingleton.pincode
                saveOrderDetailsRequest.floorCount = PaymentSummarySingleton.floorCount
                // Anything other than an additional transaction is a refund with no amount
                saveOrderDetailsRequest.amount = if (activity.transactionType == "ADDITIONAL_TRANSACTION") activity.amountPayable else 0.0
                // The refund reason is set only for the same non-additional types that get a zero
                // amount above.
                if (activity.transactionType != "ADDITIONAL_TRANSACTION") {
                    saveOrderDetailsRequest.refundReasonStr = "Customer initiated refund for updated Plot/Floor Details"
                }
                saveOrderDetailsRequest.vendorId = PaymentSummarySingleton.vendorId
                saveOrderDetailsRequest.addOnId = PaymentSummarySingleton.addOnId
                saveOrderDetailsRequest.serviceRequestId = PaymentSummarySingleton.serviceRequestId
                saveOrderDetailsRequest.transactionType = activity.transactionType
                OrderDetailsCommunicator.saveOrderDetails(activity, saveOrderDetailsRequest, activity.binding!!.utecLoaderView)
            }
        } else {
            val intent = Intent(activity, AdditionalPaymentSuccessActivity::class.java)
            intent.putExtra("requestType", activity.requestType)
            // The success screen is told that no payment was made, and the transaction type is
            // passed under the "payable" key.
            intent.putExtra("paymentNotCompleted", true)
            intent.putExtra("payable", activity.transactionType)
            activity.startActivity(intent)
        }
    }
}
