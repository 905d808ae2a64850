/*
 * Shows the price summary for a service request and starts payment for it. On creation it reads
 * the request type and service id from the intent. If a type is present, it fetches order details
 * priced from PaymentSummarySingleton and any chosen promo code. onOrderDetailsFetched fills the
 * summary, stores the payable amount and, while shouldSaveOrder is true, saves the order. The save
 * callback, onOrderDetailsSaved, then passes the amount and a transaction$order reference to
 * PaymentHelper, or opens the success screen when the amount is zero or less. Promo picks and
 * payment retries return through onActivityResult, which re-prices or restarts payment with the
 * stored reference.
 */
package com.ralrenor.utec.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ralrenor.utec.R
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utec.databinding.ActivityInitialPaymentBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.payment.PaymentHelper
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.GetOrderDetailsResult
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.SaveOrderDetailsResult
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utec.utils.PaymentSummarySingleton
import java.math.BigDecimal
import java.util.Locale

/**
 * Implements both OrderDetailsCommunicator callbacks, so the fetch reply and the save reply land
 * on the same screen and share its fields.
 */
class InitialPaymentActivity : BaseActivity(), OrderDetailsCommunicator.GetOrderDetailsInterface,
    OrderDetailsCommunicator.SaveOrderDetailsInterface {
    lateinit var binding: ActivityInitialPaymentBinding

    /**
     * Sent with both the fetch and the save request. It stays null until a promo result arrives,
     * and it is 0 if that result carries no id.
     */
    @JvmField var promoCodeId: Int? = null
    private var promoCodeName: String? = null
    /**
     * Payable amount from the latest fetch reply. The save request sends it as is, and payment
     * gets it as two-decimal text; for example, 1234.5 becomes "1234.50".
     */
    @JvmField var amount: Double = 0.0
    @JvmField var netAmount: String? = null
    @JvmField var promoApplied = false
    /**
     * Starts at 0 and is replaced by the "retry" extra of a 9443 result. It is passed unchanged to
     * every startPayment call.
     */
    private var retryCount = 0
    private var serviceId: Int? = null
    /**
     * One map reused for every screen event; each push overwrites the same two keys.
     */
    val cont_type: MutableMap<String, Any> = HashMap()
    val TAG = InitialPaymentActivity::class.java.simpleName
    /**
     * Request code the promo screen's result must carry for onActivityResult to read a promo id
     * and name from it.
     */
    @JvmField val PROMO_REQUEST_CODE = 301
    /**
     * Empty until a successful save. It then holds transactionId + "$" + orderId, and retries
     * reuse it without saving again.
     */
    private var paymentReference: String = ""
    /**
     * Filled from the "type" extra. It decides whether onCreate fetches at all and which payment
     * event, if any, is sent after a save.
     */
    private var requestType: String = ""
    /**
     * While true, every successful fetch also saves the order, including the re-fetch after a
     * promo is chosen.
     */
    @JvmField var shouldSaveOrder = true


    /**
     * Dismisses the loader first, so the loader is hidden on every path, including a non-success
     * status, which leaves the screen unchanged.
     */
    override fun onOrderDetailsFetched(getOrderDetailsResponse: GetOrderDetailsResponse?) {
        binding.utecLoaderView.dismissUtecLoader(this)
        try {
            // The comparison is case-sensitive against "SUCCESS". Unlike the save reply, "success"
            // in lower case does not pass here.
            if (getOrderDetailsResponse!!.status.equals("success".uppercase(
                    Locale.ROOT
                ))
            ) {
                val cityName = PaymentSummarySingleton.plotCity.toString()
                // Only the first result is read as the order. A null or empty result throws and
                // ends in the catch below.
                PaymentSummarySingleton.transactionType =
                    (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).transactionType
                binding.ratePerSqftText.text =
                    resources.getString(R.string.doller_sign) + (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).ratePerSqUnit
                // Promo state shows only when the discount parses to more than zero. "0.00" skips
                // it, "50" shows it, and non-numeric text throws into the catch.
                if (!TextUtils.isEmpty((getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).discountApplied)
                    && (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).discountApplied!!.toDouble() > 0.0
                ) {
                    showPromoApplied()
                }
                // The save runs before updateOrderSummary, so the amount just fetched is taken first.
                amount = (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).amountPayable!!
                if (shouldSaveOrder) {
                    saveOrderDetails()
                }
                updateOrderSummary(getOrderDetailsResponse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure above, such as a missing amountPayable, leaves the pay button disabled,
            // so a half-read summary cannot be paid.
            setSubmitEnabled(false)
            AndroidDesignHelper.showStatusToast(
                applicationContext,
                resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

    /**
     * The status check ignores case. If the amount is positive, payment starts only when the first
     * payload entry has non-empty transaction and order ids; otherwise nothing further happens
     * apart from the event below.
     */
    override fun onOrderDetailsSaved(saveOrderDetailsResponse: SaveOrderDetailsResponse) {
        binding.utecLoaderView.dismissUtecLoader(this)
        try {
            if (saveOrderDetailsResponse.status != null
                && saveOrderDetailsResponse.status.equals("success", true)
            ) {
                if (amount > 0) {
                    val payload = saveOrderDetailsResponse.payload
                    if (payload != null
                        && !payload.isEmpty()
                        && payload[0].transactionId!!.length > 0
                        && payload[0].orderId!!.length > 0
                    ) {
                        // For example, transactionId "T1" and orderId "O9" give the reference
                        // "T1$O9".
                        paymentReference = payload[0].transactionId + "$" + payload[0].orderId
                        // Locale.ENGLISH keeps a dot as the decimal separator. A null
                        // serviceRequestId or vendorId throws here and ends in the generic toast.
                        PaymentHelper(this).initialize(this).startPayment(
                            String.format(
                                Locale.ENGLISH,
                                "%.2f",
                                amount
                            ), requestType, paymentReference, PaymentSummarySingleton.serviceRequestId!!, retryCount, "", PaymentSummarySingleton.vendorId!!, serviceId
                        )
                    }
                } else {
                    navigateToSuccess()
                }
                // Runs after payment start or navigation in either branch. Only these four request
                // types send an event; any other type sends none.
                if (requestType == "2D_DESIGN") {
                    val trackingMapEntry: MutableMap<String, Any?> = HashMap()
                    trackingMapEntry["ServiceName"] = "2D"
                    trackingMapEntry["SRID"] = PaymentSummarySingleton.serviceRequestId
                    trackingMapEntry["PaymentStatus"] = "Initiated"
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", trackingMapEntry)
                } else if (requestType == "3D_DESIGN") {
                    val trackingMapEntry: MutableMap<String, Any?> = HashMap()
                    trackingMapEntry["ServiceName"] =
                        "3D Elevation"
                    trackingMapEntry["SRID"] = PaymentSummarySingleton.serviceRequestId
                    trackingMapEntry["PaymentStatus"] =
                        "Initiated"
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", trackingMapEntry)
                } else if (requestType == "VR") {
                    val trackingMapEntry: MutableMap<String, Any?> = HashMap()
                    trackingMapEntry["ServiceName"] = "VR"
                    trackingMapEntry["SRID"] = PaymentSummarySingleton.serviceRequestId
                    trackingMapEntry["PaymentStatus"] = "Initiated"
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", trackingMapEntry)
                } else if (requestType == "detailedEstimate") {
                    val trackingMapEntry: MutableMap<String, Any?> = HashMap()
                    trackingMapEntry["ServiceName"] =
                        "Detailed Estimation"
                    trackingMapEntry["SRID"] = PaymentSummarySingleton.serviceRequestId
                    trackingMapEntry["PaymentStatus"] =
                        "Initiated"
                    BaseApplication.cleverTapApi.pushEvent("Service Payment Status", trackingMapEntry)
                }
            } else {
                // Shows the server's own error text. Any exception while reading it falls to the
                // generic toast below.
                AndroidDesignHelper.showStatusToast(
                    this,
                    saveOrderDetailsResponse.exception.error.message,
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

    /**
     * The only switch for the pay button; updateOrderSummary is the one place that turns it on.
     */
    fun setSubmitEnabled(isSubmitEnabled: Boolean) {
        binding.makePayment.isEnabled = isSubmitEnabled
    }

    /**
     * Locks the promo card and swaps the apply icon for the remove icon, so a second promo cannot
     * be picked until the current one is removed.
     */
    fun showPromoApplied() {
        binding.promocodeText.text =
            promoCodeName + " " + resources.getString(R.string.applied_3d)
        binding.promocodeCardview.isEnabled = false
        binding.applyPromoImage.visibility = View.GONE
        binding.applyPromoImage.isEnabled = false
        binding.removePromoImage.visibility = View.VISIBLE
        binding.removePromoImage.isEnabled = true
        promoApplied = true
    }

    /**
     * Does nothing without a network. Otherwise it disables paying before the request, so an old
     * summary cannot be paid while the order is re-priced.
     */
    fun fetchOrderDetails() {
        val networkHelper = NetworkHelper.getOrCreate(applicationContext)
        if (networkHelper.isNetworkAvailable(true)) {
            setSubmitEnabled(false)
            binding.utecLoaderView.showUtecLoader(this)
            val getOrderDetailsRequest = GetOrderDetailsRequest()
            // Sent as text, unlike the save request, which takes totalPlotArea as it is; no area
            // (a visit's order) stays empty, not the text "null".
            getOrderDetailsRequest.totalPlotArea = PaymentSummarySingleton.totalPlotArea?.toString()
            getOrderDetailsRequest.promoCodeId = promoCodeId
            getOrderDetailsRequest.pincode = PaymentSummarySingleton.pincode
            getOrderDetailsRequest.floorCount = PaymentSummarySingleton.floorCount
            getOrderDetailsRequest.userId = PaymentSummarySingleton.userId
            getOrderDetailsRequest.serviceRequestConfigId =
                PaymentSummarySingleton.serviceRequestConfigId
            getOrderDetailsRequest.vendorId = PaymentSummarySingleton.vendorId
            getOrderDetailsRequest.addOnId = PaymentSummarySingleton.addOnId
            OrderDetailsCommunicator.fetchOrderDetails(
                this,
                getOrderDetailsRequest,
                binding.utecLoaderView
            )
        }
    }

    /**
     * Starts the success screen without finishing this one. Screen events follow only for service
     * ids 1 and 14, and only with a non-empty depot.
     */
    fun navigateToSuccess() {
        val intent = Intent(this, PaymentSuccessfulActivity::class.java)
        intent.putExtra("serviceRequestId", PaymentSummarySingleton.serviceRequestId)
        intent.putExtra("requestType", requestType)
        intent.putExtra("paymentNotCompleted", true)
        startActivity(intent)
        // serviceId is never null once onCreate has read it, because a missing extra gives 0.
        if (serviceId != null && serviceId == 1 && !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
            cont_type["ScreenName"] = "Screen_Solar_Service Raised"
            cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
            BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
        }
        if (serviceId != null && serviceId == 14 && !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
            cont_type["ScreenName"] = "Screen_RWH_Service Raised"
            cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
            BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
        }
    }

    /**
     * Expects amount to be set already; onOrderDetailsFetched assigns it before calling here.
     * Errors while building or sending only dismiss the loader, with no toast.
     */
    fun saveOrderDetails() {
        try {
            binding.utecLoaderView.showUtecLoader(this)
            val saveOrderDetailsRequest = SaveOrderDetailsRequest()
            // platformId is always 2. The transaction type is always ORIGINAL_TRANSACTION,
            // whatever type the fetch stored in PaymentSummarySingleton.
            saveOrderDetailsRequest.platformId = 2
            saveOrderDetailsRequest.totalPlotArea = PaymentSummarySingleton.totalPlotArea
            saveOrderDetailsRequest.promoCodeId = promoCodeId
            saveOrderDetailsRequest.pincode = PaymentSummarySingleton.pincode
            saveOrderDetailsRequest.floorCount = PaymentSummarySingleton.floorCount
            saveOrderDetailsRequest.amount = amount
            saveOrderDetailsRequest.vendorId = PaymentSummarySingleton.vendorId
            saveOrderDetailsRequest.addOnId = PaymentSummarySingleton.addOnId
            saveOrderDetailsRequest.transactionType = "ORIGINAL_TRANSACTION"
            saveOrderDetailsRequest.serviceRequestId = PaymentSummarySingleton.serviceRequestId
            val communicator = IndividialBundlePricingServiceCommunicator(this)
            communicator.saveOrderDetails(
                saveOrderDetailsRequest,
                InitialPaymentResponseListener(this)
            )
        } catch (e: Exception) {
            binding.utecLoaderView.dismissUtecLoader(this)
            e.printStackTrace()
        }
    }

    /**
     * A null or empty result changes nothing, so the pay button stays disabled. Each field is
     * written only when the reply carries it.
     */
    fun updateOrderSummary(getOrderDetailsResponse: GetOrderDetailsResponse) {
        if (getOrderDetailsResponse.result != null && !getOrderDetailsResponse.result!!.isEmpty()) {
            setSubmitEnabled(true)
            if (!TextUtils.isEmpty((getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).netAmount)) {
                netAmount =
                    (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).netAmount.toString()
                val netAmountString =
                    resources.getString(R.string.doller_sign) + (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).netAmount
                binding.netAmountText.text = netAmountString
            }
            if (!TextUtils.isEmpty((getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).amountPayable.toString())) {
                (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).amountPayable.toString()
                binding.amountPayableText.text =
                    resources.getString(R.string.doller_sign) + (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).amountPayable
                // Sets amount again from the same first result, so it matches the value the save
                // already used.
                amount =
                    (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).amountPayable!!
            }
            if (!TextUtils.isEmpty((getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).taxAmount)) {
                val taxAmountString =
                    resources.getString(R.string.doller_sign) + (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).taxAmount
                binding.taxesText.text = taxAmountString
            }
            // The discount row shows only for a value above zero. For example, "25" is shown as a
            // minus sign, the currency-sign resource and then 25; an empty value or "0" hides the
            // row.
            if (!TextUtils.isEmpty((getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).discountApplied)) {
                if ((getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).discountApplied!!.toDouble() > 0.0) {
                    val discountAmount =
                        "-" + resources.getString(R.string.doller_sign) + (getOrderDetailsResponse.result!![0] as GetOrderDetailsResult).discountApplied
                    binding.relativeDiscount.visibility = View.VISIBLE
                    binding.discountAmountText.text = discountAmount
                } else {
                    binding.relativeDiscount.visibility = View.GONE
                }
            } else {
                binding.relativeDiscount.visibility = View.GONE
            }
        }
    }

    /**
     * Ignores a cancelled promo pick, which keeps any earlier promo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PROMO_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                promoCodeId = data!!.getIntExtra("promoCodeId", 0)
                promoCodeName = data.getStringExtra("promocode_name")
                promoApplied = true
                // Because shouldSaveOrder stays true, this re-price also saves the order again and
                // so leads to a new payment start.
                fetchOrderDetails()
            }
        } else if (Activity.RESULT_OK == resultCode && 9443 == requestCode) {
            // Payment screen asked for another attempt
            retryCount = data!!.getIntExtra("retry", 1)
            if (retryCount != 0) {
                // Reuses the amount and reference from the last save; no new order is saved.
                PaymentHelper(this).initialize(this).startPayment(
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        amount
                    ), requestType, paymentReference, PaymentSummarySingleton.serviceRequestId!!, retryCount, "", PaymentSummarySingleton.vendorId!!, serviceId
                )
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * The loader is shown before the intent is read; fetchOrderDetails and its reply handle it
     * afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitialPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order is priced on the plot's area at the rate per sq.ft that the reply fills in: the area shows above it.
        PaymentSummarySingleton.totalPlotArea?.let {
            findViewById<TextView>(R.id.total_area_text)!!.text =
                BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() + " " + getString(R.string.dl_sqft)
        }
        binding.utecLoaderView.showUtecLoader(this)
        try {
            val onBackClick = intent.getBooleanExtra("from_where", false)
            requestType = intent.getStringExtra("type").toString()
            val rentAnySectionOfProperty = intent.getIntExtra("rent_any_section_of_property", 0)
            serviceId = intent.getIntExtra("serviceID", 0)
            if (!TextUtils.isEmpty(requestType)) {
                // An empty type skips the fetch, so nothing is priced and paying stays disabled.
                fetchOrderDetails()
            }
            // Service ids 18, 19 and 3 each send their own "Make Payment Click" event, and only
            // when a depot is stored.
            if (serviceId != null && serviceId == 18) {
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {

                    cont_type.put(
                        "ScreenName",
                        "Screen_2D_Layout_Make Payment Click"
                    )
                    cont_type.put(
                        "Depot",
                        SharedPreferencesHelper.getInstance().locationDepot
                    )
                    BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                }
            } else if (serviceId != null && serviceId == 19) {
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {

                    cont_type.put(
                        "ScreenName",
                        "Screen_3D_Elevation_Make Payment Click"
                    )
                    cont_type.put(
                        "Depot",
                        SharedPreferencesHelper.getInstance().locationDepot
                    )
                    BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                }
            } else if (serviceId != null && serviceId == 3) {
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {

                    cont_type.put(
                        "ScreenName",
                        "Screen_VR_Layout_Make Payment Click"
                    )
                    cont_type.put(
                        "Depot",
                        SharedPreferencesHelper.getInstance().locationDepot
                    )
                    BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.backImage.setOnClickListener(InitialPaymentCloseListener(this))
        binding.promocodeCardview.setOnClickListener(PromoCodeClickListener(this))
        // The remove icon stays disabled until showPromoApplied turns it on.
        binding.removePromoImage.isEnabled = false
        binding.removePromoImage.setOnClickListener(PromoCodeRemoveClickListener(this))
        binding.makePayment.setOnClickListener(InitialPaymentClickListener(this))
        // The pay button is disabled last, so it stays off until updateOrderSummary enables it,
        // whatever happened above.
        setSubmitEnabled(false)
    }

    companion object {
        const val NO_FLAG = 0
    }
}
