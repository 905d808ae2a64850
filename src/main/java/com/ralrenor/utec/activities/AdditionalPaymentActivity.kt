/*
 * Shows the order amounts for a service request and starts the additional payment. onCreate wires
 * the click listeners and calls fetchOrderDetails, which builds its request from
 * PaymentSummarySingleton. onOrderDetailsFetched stores the transaction type, promo and payable
 * amount, then populateOrderDetails fills the screen. A promo chosen through onActivityResult
 * triggers another fetch. onOrderDetailsSaved either opens the success screen or, for an
 * additional transaction, builds the transaction key and hands amountPayable to PaymentHelper.
 */
package com.ralrenor.utec.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralrenor.utec.R
import com.ralrenor.utec.databinding.ActivityAdditionalPaymentBinding
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.payment.PaymentHelper
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.SaveOrderDetailsResult
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utec.utils.PaymentSummarySingleton
import java.util.Locale

class AdditionalPaymentActivity : BaseActivity(), OrderDetailsCommunicator.GetOrderDetailsInterface,
    OrderDetailsCommunicator.SaveOrderDetailsInterface {
    /**
     * Set in onCreate, and every other method dereferences it with !!, so they must run only after
     * onCreate.
     */
    var binding: ActivityAdditionalPaymentBinding? = null
    /**
     * Null means no promo is applied, and populateOrderDetails keeps the promo card selectable
     * only while it is null on an original transaction. It is set from the server reply and from
     * the promo screen result.
     */
    var promoCodeId: Int? = null
    var promoCodeName: String? = null
    var amountPayable: Double? = null
    @JvmField var netAmount: String? = null
    /**
     * Passed to startPayment and replaced by the retry value from a 9443 result.
     */
    var retryCount = 0
    var paidAmount = 0.0
    /**
     * onActivityResult treats a result under this code as a promo selection, and it checks the
     * 9443 branch only when this code does not match.
     */
    @JvmField var requestCode = 301
    /**
     * Stays empty until a successful save reply for an additional transaction joins the
     * transaction id and order id.
     */
    var transactionKey = ""
    /**
     * Written from the order reply. onOrderDetailsSaved starts the payment only when it is
     * ADDITIONAL_TRANSACTION and otherwise opens the success screen.
     */
    var transactionType = ""
    var requestType: String = ""

    /**
     * Closes the screen without calling super and without setting a result.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalPaymentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // getStringExtra returns null when "type" is absent; the request type is then empty.
        requestType = intent.getStringExtra("type") ?: ""
        PaymentSummarySingleton.INSTANCE.plotCity.toString()
        fetchOrderDetails()
        binding!!.backImage.setOnClickListener(
            AdditionalPaymentCloseListener(this)
        )
        binding!!.promocodeCardview.setOnClickListener(
            AdditionalPaymentPromoClickListener(this)
        )
        // The promo card stays disabled until the order reply enables it for an original transaction.
        binding!!.promocodeCardview.setEnabled(false)
        // The remove-promo control stays disabled until a promo result arrives in
        // onActivityResult.
        binding!!.imgRemovePromo.setEnabled(false)
        binding!!.imgRemovePromo.setOnClickListener(
            RemovePromocodeClickListener(this)
        )
        binding!!.makePayment.setOnClickListener(
            AdditionalPaymentSubmitListener(this)
        )
    }

    /**
     * Swaps the background together with the enabled state so the button's look matches whether it
     * can be clicked.
     */
    fun setPayButtonEnabled(enabled: Boolean) {
        binding!!.makePayment.isEnabled = enabled
        if (enabled) {
            binding!!.makePayment.setBackgroundResource(R.drawable.button_background_purple)
        } else {
            binding!!.makePayment.setBackgroundResource(R.drawable.button_background_disabled)
        }
    }

    /**
     * Runs only when a network is available; otherwise nothing is requested and the button keeps
     * its state. The button is disabled and the loader shown before the request, and a successful
     * reply turns the button back on, so it stays off while a fetch is pending.
     */
    fun fetchOrderDetails() {
        val networkHelper = NetworkHelper.getOrCreate(applicationContext)
        if (networkHelper.isNetworkAvailable(true)) {
            setPayButtonEnabled(false)
            binding!!.utecLoaderView.showUtecLoader(this)
            val getOrderDetailsRequest = GetOrderDetailsRequest()
            getOrderDetailsRequest.totalPlotArea =
                PaymentSummarySingleton.INSTANCE.totalPlotArea.toString()
            getOrderDetailsRequest.userId = PaymentSummarySingleton.INSTANCE.userId
            getOrderDetailsRequest.srId = PaymentSummarySingleton.INSTANCE.serviceRequestId
            getOrderDetailsRequest.pincode = PaymentSummarySingleton.INSTANCE.pincode
            getOrderDetailsRequest.floorCount = PaymentSummarySingleton.INSTANCE.floorCount
            getOrderDetailsRequest.vendorId = PaymentSummarySingleton.INSTANCE.vendorId
            getOrderDetailsRequest.addOnId = PaymentSummarySingleton.INSTANCE.addOnId
            getOrderDetailsRequest.serviceRequestConfigId =
                PaymentSummarySingleton.INSTANCE.serviceRequestConfigId
            // Because this activity is passed as the caller, the reply returns through its
            // onOrderDetailsFetched callback.
            OrderDetailsCommunicator.fetchOrderDetails(this, getOrderDetailsRequest, binding!!.utecLoaderView)
        }
    }

    /**
     * Fills the screen from the first result only, and a null or empty result list changes
     * nothing. Each amount field is updated only when its value is present, so an absent value
     * leaves the earlier text in place.
     */
    @SuppressLint("SetTextI18n")
    fun populateOrderDetails(
        previousPaid: Double, getOrderDetailsResponse: GetOrderDetailsResponse,
        transactionType: String
    ) {
        val result = getOrderDetailsResponse.result
        if (result != null && !result.isEmpty()) {
            setPayButtonEnabled(true)
            if (result[0].netAmount != null) {
                netAmount = result[0].netAmount.toString()
                binding!!.netAmountText.text = resources.getString(R.string.doller_sign) +
                        result[0].netAmount
            }
            // A null totalAmount is skipped before stringifying, so "null" is never shown as text.
            if (result[0].totalAmount != null && !TextUtils.isEmpty(result[0].totalAmount.toString())) {
                binding!!.amountPayableText.text = resources.getString(R.string.doller_sign) +
                        result[0].totalAmount
            }
            if (!TextUtils.isEmpty(result[0].taxAmount)) {
                binding!!.taxesText.text = resources.getString(R.string.doller_sign) +
                        result[0].taxAmount
            }
            // With no promo on an original transaction, the card stays selectable and any discount
            // is shown as received, without a minus sign.
            if (transactionType == "ORIGINAL_TRANSACTION" && promoCodeId == null) {
                binding!!.promocodeArrow.visibility = View.VISIBLE
                binding!!.promocodeCardview.setEnabled(true)
                binding!!.promocodeCardview.visibility = View.VISIBLE
                val discount = result[0].discountApplied
                if (discount != null && discount.length != 0) {
                    binding!!.relativeDiscount.visibility = View.VISIBLE
                    binding!!.discountAmountText.text = discount
                }
            } else {
                val discount = result[0].discountApplied
                if (!TextUtils.isEmpty(discount)) {
                    if (discount?.toDouble() != 0.0) {
                        // For a discount of 5.0 the text is a minus sign, then the currency
                        // string, then 5.0. The card is locked so that another promo cannot be
                        // chosen.
                        val discountText =
                            StringBuilder().append('-')
                                .append(resources.getString(R.string.doller_sign)).append(discount)
                                .toString()
                        binding!!.relativeDiscount.visibility = View.VISIBLE
                        binding!!.discountAmountText.text = discountText
                        binding!!.promocodeText.text =
                            promoCodeName + " " + resources.getString(R.string.applied_3d)
                        binding!!.promocodeArrow.visibility = View.GONE
                        binding!!.promocodeCardview.setEnabled(false)
                        binding!!.promocodeCardview.visibility = View.VISIBLE
                    } else {
                        binding!!.promocodeCardview.visibility = View.GONE
                        binding!!.relativeDiscount.visibility = View.GONE
                    }
                } else {
                    binding!!.promocodeCardview.visibility = View.GONE
                    binding!!.relativeDiscount.visibility = View.GONE
                }
            }
            binding!!.amountPaidText.text = resources.getString(R.string.doller_sign) + previousPaid
            // Reassigned from the same first result that onOrderDetailsFetched already read.
            amountPayable = result[0].amountPayable
            // Only REFUND_TRANSACTION switches the labels to refund wording, and every other type
            // gets payment wording.
            if (transactionType == "REFUND_TRANSACTION") {
                binding!!.tvAmountToBePaid.text =
                    resources.getString(R.string.amount_to_be_refund_3d)
                binding!!.makePayment.text = resources.getString(R.string.initiate_refund)
            } else {
                binding!!.tvAmountToBePaid.text =
                    resources.getString(R.string.amount_to_be_paid_3d)
                binding!!.makePayment.text = resources.getString(R.string.make_payment_3d)
            }
            // Always formats with two decimals and a dot, whatever the device locale; for example,
            // 1234.5 becomes 1234.50.
            binding!!.amountToBePaidText.text =
                resources.getString(R.string.doller_sign)+String.format(Locale.US,"%.2f",amountPayable)

        }
    }

    /**
     * Formats the amount to two decimals in Locale.ENGLISH, so 99.999 becomes 100.00, and tags the
     * payment as ADDITIONAL_TRANSACTION. The !! on serviceRequestId or vendorId throws if either
     * is null, and onOrderDetailsSaved catches that and shows the default error toast.
     */
    private fun callToPaymentProcess() {
        val paymentHelper = PaymentHelper(this).initialize(this)
        paymentHelper.startPayment(
            String.format(
                Locale.ENGLISH,
                "%.2f",
                amountPayable
            ), requestType, transactionKey, PaymentSummarySingleton.INSTANCE.serviceRequestId!!,
            retryCount, "ADDITIONAL_TRANSACTION", PaymentSummarySingleton.INSTANCE.vendorId!!, 0
        )
    }

    override fun onOrderDetailsSaved(response: SaveOrderDetailsResponse) {
        // Dismissed first so the loader is hidden on every path, including the error paths.
        binding!!.utecLoaderView.dismissUtecLoader(this)
        try {
            if ("success".equals(response.status, ignoreCase = true)) {
                if (transactionType != "ADDITIONAL_TRANSACTION") {
                    val intent =
                        Intent(
                            this,
                            AdditionalPaymentSuccessActivity::class.java
                        )
                    intent.putExtra("requestType", requestType)
                    // paymentNotCompleted makes the success screen show the submitted title and
                    // hide the transaction and amount rows, unless the payable extra marks a
                    // refund.
                    intent.putExtra("paymentNotCompleted", true)
                    intent.putExtra("payable", transactionType)
                    startActivity(intent)
                } else {
                    val payload = response.payload
                    // A missing payload, or an empty transaction id or order id, returns silently
                    // without starting the payment. An empty payload list throws on index 0 and
                    // ends in the error toast.
                    if ((payload == null || TextUtils.isEmpty(
                            payload[0].transactionId
                        ) || TextUtils.isEmpty(
                            payload[0].orderId
                        ))
                    ) {
                        return
                    }
                    // For transaction id T1 and order id O9, the key is T1$O9.
                    transactionKey =
                        payload[0].transactionId + "$" +
                                payload[0].orderId
                    callToPaymentProcess()
                }
            } else {
                // A null exception makes the !! throw, so the catch shows the default message
                // instead.
                AndroidDesignHelper.showStatusToast(
                    this,
                    response.exception!!.error.message,
                    3
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // A missing promo id extra yields 0, which still counts as an applied promo
                // because it is not null.
                promoCodeId = data!!.getIntExtra("promoCodeId", 0)
                promoCodeName = data.getStringExtra("promocode_name")
                binding!!.promocodeText.text =
                    promoCodeName + " " + resources.getString(R.string.applied_3d)
                // The card is locked and the remove control unlocked, and then the amounts are
                // fetched again.
                binding!!.promocodeCardview.setEnabled(false)
                binding!!.promocodeArrow.visibility = View.GONE
                binding!!.promocodeArrow.setEnabled(false)
                binding!!.imgRemovePromo.visibility = View.VISIBLE
                binding!!.imgRemovePromo.setEnabled(true)
                fetchOrderDetails()
            }
        } else if (Activity.RESULT_OK == resultCode && 9443 == requestCode) {
            // The retry extra defaults to 1 when it is absent.
            retryCount = data!!.getIntExtra("retry", 1)
        }
    }

    override fun onOrderDetailsFetched(getOrderDetailsResponse: GetOrderDetailsResponse?) {
        binding!!.utecLoaderView.dismissUtecLoader(this)
        try {
            // A null response throws and is caught below, which shows an error and leaves the pay
            // button disabled.
            if ("success".equals(getOrderDetailsResponse!!.status, ignoreCase = true)) {
                setPayButtonEnabled(true)
                // A null result list throws here and is handled like a null response.
                val result = getOrderDetailsResponse.result!!
                if (!result.isEmpty()) {
                    // A null transaction type throws and goes to the catch.
                    transactionType = result[0].transactionType!!
                    // Replacing promoCodeId with the server's value decides which promo branch
                    // populateOrderDetails takes.
                    promoCodeId = result[0].promoCodeId?.toInt()
                    promoCodeName = result[0].promocodeName
                    amountPayable = result[0].amountPayable ?: 0.0
                    // previousPaid falls back to 0.0 when the paid amount is null.
                    var previousPaid = 0.0
                    if (result[0].previousPaidAmount != null) {
                        previousPaid =
                            result[0].previousPaidAmount!!
                    }
                    populateOrderDetails(
                        previousPaid, getOrderDetailsResponse,
                        transactionType
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure in this method or in populateOrderDetails ends here and leaves payment
            // disabled.
            setPayButtonEnabled(false)
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

    companion object {
        /** Read by the close listener, which finishes the screen with no result. */
        const val defaultInt = 0
    }
}
