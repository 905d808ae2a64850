/*
 * Starts a PayU Checkout Pro payment from an Activity context and reacts to how it ends.
 * startPayment reads the user id from the stored auth token, and the name, email and phone from
 * shared preferences. It labels the environment from the build type, builds PayUPaymentParams and
 * opens checkout with an anonymous listener. That listener pushes analytics events chosen by
 * requestType, records or clears the transaction id and amount in shared preferences, and opens a
 * success or failure screen. It also answers the SDK's hash requests through
 * PricingServiceCommunicator, and every "Screens" event it sends reuses the cont_type map.
 */
package com.ralrenor.utec.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.WebView
import com.payu.base.models.ErrorResponse
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.models.PayUCheckoutProConfig
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.model.listeners.PayUHashGenerationListener
import com.ralrenor.utec.BuildConfig
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.AdditionalPaymentSuccessActivity
import com.ralrenor.utec.threed.payment_flow.ThreedPaymentFailureActivity
import com.ralrenor.utec.activities.PaymentSuccessfulActivity
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.communicators.PricingServiceCommunicator
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.HashRequest
import com.ralrenor.utec.utils.Decode
import com.ralrenor.utec.values.Constants
import org.json.JSONObject

/**
 * mContext must be an Activity: startPayment casts it to Activity to open checkout, so any other
 * Context type throws ClassCastException there. The same context is used to build the
 * result-screen intents and to reach the preference, network and pricing helpers.
 */
class PaymentHelper(val mContext: Context) {
    /**
     * Set only by initialize. It is lateinit, so it has no value until initialize has run on this
     * object.
     */
    lateinit var instance: PaymentHelper
    /**
     * Simple class name, used in the message of the check inside getInstance1.
     */
    val TAG: String = PaymentHelper::class.java.simpleName
    /**
     * Holds the properties for every "Screens" analytics event this helper pushes. Only the keys
     * ScreenName and Depot are ever written, and both are overwritten just before each push, so
     * the last branch to run decides what the map holds.
     */
    val cont_type: MutableMap<String, Any> = HashMap()

    /**
     * Builds a new helper from the given context, stores it in this object's instance field and
     * returns it. Synchronized, so concurrent callers on the same object assign the field one at a
     * time; getInstance1 reads back what was stored here.
     */
    @Synchronized
    fun initialize(context: Context): PaymentHelper {
        instance = PaymentHelper(context)
        return instance
    }

    /**
     * Only the first '$' segment of transactionId is the gateway transaction id. amount is passed
     * to the SDK as given and is later parsed to a Double on success. serviceRequestId is sent as
     * product info and in analytics. retry is only forwarded to the failure screen. payable picks
     * the success screen, frsLiveKey picks the merchant key and hash identifier, and serviceType
     * adds screen events on success.
     */
    fun startPayment(amount: String, requestType: String, transactionId: String, serviceRequestId: Long,
                     retry: Number, payable: String,frsLiveKey: Long, serviceType: Int?) {
        // Starts empty so that any failure below still leaves a usable, empty credential for
        // setUserCredential.
        var userId = ""
        try {
            // Fetches the auth token and decodes its JWT payload into JSON. Any exception in this
            // chain is caught, including a missing token, an undecodable payload or a payload
            // without a "userId" key, because getString throws when the key is absent.
            val token = AccountManagerHelper.getOrCreate(mContext).getAuthToken(true)
            val decoded = Decode.getJwtPayload(token)
            val obj = JSONObject(decoded)
            userId = obj.getString("userId")
        } catch (e: Exception) {
            // The stack trace is printed and the payment still opens, with userId left as "".
            e.printStackTrace()
            userId = ""
        }

        // TextUtils.isEmpty is true for both null and "", so a missing or blank stored first name
        // falls back to "adminuser". Otherwise the stored value is read a second time and used.
        val fName = if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(mContext).getFirstName()))
            SharedPreferencesHelper.getOrCreateInstance(mContext).getFirstName()
        else "adminuser"

        // The initial value is always replaced by one of the branches below, so it never decides
        // the result on its own.
        var env = "dev"
        // Compares the build type ignoring case. For example, "Release" gives "prod", "PREPROD"
        // gives "preprod", "stage" gives "stage", and "debug" or any other type gives "dev". The
        // label is sent as udf3.
        if ("release".equals(BuildConfig.BUILD_TYPE,true)) {
            env = "prod"
        } else if ("preprod".equals(BuildConfig.BUILD_TYPE,true)) {
            env = "preprod"
        } else if("stage".equals(BuildConfig.BUILD_TYPE,true)){
            env = "stage"
        }else {
            env = "dev"
        }

        // Only the exact value 1 selects the first key string; 0, 2 or any other number selects
        // the second. generateHash applies the same test to choose its payment identifier.
        val merchantKey = if(frsLiveKey == 1L)"YOUR_FRS_LIVE_MERCHANT_KEY"
        else "YOUR_MERCHANT_KEY"

        val userEmail = if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(mContext).getUserEmail()))
            SharedPreferencesHelper.getOrCreateInstance(mContext).getUserEmail() else "test@test.com"

        // transactionId holds the PayU transaction id and the udf2 value, separated by '$'
        val moneyUdfObject = HashMap<String, Any?>()
        // toString() on the stored mobile number turns a null into the text "null" rather than
        // failing, so udf1 is always a string.
        moneyUdfObject["udf1"] = SharedPreferencesHelper.getOrCreateInstance(mContext).getMobileNumber().toString()
        // Kotlin's split with a String delimiter matches '$' literally, not as a regex. For
        // example, "TXN123$88" gives udf2 "88" and, below, transaction id "TXN123". A value with
        // no '$' yields a single element, so index 1 throws IndexOutOfBoundsException before
        // checkout opens. Any segments after the second are ignored.
        moneyUdfObject["udf2"] = transactionId.split("$")[1]
        moneyUdfObject["udf3"] = env

        // totalAmount is the caller's string, passed through unchanged with no formatting or
        // rounding.
        val builder = PayUPaymentParams.Builder()
        val totalAmount = amount

            // Product info is the service request id as text, so 1024 becomes "1024". The user
            // credential is the decoded userId, which is "" when decoding failed. The udf map
            // built above goes in as additional params.
            builder.setAmount(totalAmount)
                .setIsProduction(true)
                .setProductInfo(serviceRequestId.toString())
                .setKey(merchantKey)
                .setPhone(SharedPreferencesHelper.getOrCreateInstance(mContext).getMobileNumber())
                .setTransactionId(transactionId.split("$")[0])
                .setFirstName(fName)
                .setEmail(userEmail)
                .setSurl("https://www.payumoney.com/mobileapp/payumoney/success.php")
                .setFurl("https://www.payumoney.com/mobileapp/payumoney/failure.php")
                .setUserCredential(userId)
                .setAdditionalParams(moneyUdfObject)

        // The built params and the config below are handed together to PayUCheckoutPro.open.
        val payUPaymentParams = builder.build()

        // Shows the app launcher icon as the merchant logo on the checkout screens.
        val payUCheckoutProConfig = PayUCheckoutProConfig()
        payUCheckoutProConfig.merchantLogo = R.mipmap.ic_launcher
        payUCheckoutProConfig.isShowMerchantLogo = true


        // The listener object closes over requestType, serviceRequestId, retry, payable,
        // frsLiveKey, serviceType, amount and transactionId. Each callback reads these values from
        // this single call to startPayment.
        PayUCheckoutPro.open(mContext as Activity, payUPaymentParams, payUCheckoutProConfig,
            object : PayUCheckoutProListener {
                // Order on success: set the two prompt flags, push the per-type payment event,
                // store the transaction id and amount, open the success screen, then push the
                // serviceType screen events.
                override fun onPaymentSuccess(response: Any) {
                    // The response is cast unchecked to a HashMap. The two entries read from it
                    // are not used further in this method.
                    val responseMap = response as HashMap<Any, Any>
                    val payUResponse = responseMap["payuResponse"]
                    val merchantResponse = responseMap["merchantResponse"]
                    // Both global flags are set before any analytics or navigation, so they are
                    // already true when the success screen starts.
                    Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true
                    Constants.IS_GET_PROMPT_STATUS_API_CALL = true

                    // Only "2D_DESIGN", "3D_DESIGN", "VR" and "detailedEstimate" push a success
                    // event. "Independent Vr" and any other request type skip straight to storing
                    // the transaction. Matching is exact and case-sensitive.
                    when {
                        requestType == "2D_DESIGN" -> {
                            val eventValuesOnPayment: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "2D")
                            eventValuesOnPayment["SRID"] = serviceRequestId
                            eventValuesOnPayment["PaymentStatus"] = "Success"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnPayment)
                        }
                        requestType == "3D_DESIGN" -> {
                            val eventValuesOnPayment: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "3D Elevation")
                            eventValuesOnPayment["SRID"] = serviceRequestId
                            eventValuesOnPayment["PaymentStatus"] = "Success"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnPayment)
                        }
                        requestType == "VR" -> {
                            val eventValuesOnPayment: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "VR")
                            eventValuesOnPayment["SRID"] = serviceRequestId
                            eventValuesOnPayment["PaymentStatus"] = "Success"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnPayment)
                            // The VR screen event is sent only when a depot is stored. A null or
                            // empty depot skips it, and the same guard applies to every "Screens"
                            // push in this listener.
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_VR_Request Raised"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "detailedEstimate" -> {
                            val eventValuesOnPayment: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "Detailed Estimation")
                            eventValuesOnPayment["SRID"] = serviceRequestId
                            eventValuesOnPayment["PaymentStatus"] = "Success"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnPayment)
                        }
                    }

                    // Stores only the part before '$', the same id that was sent to the gateway.
                    // The failure, cancel and error paths instead clear it to null.
                    SharedPreferencesHelper.getInstance()
                        .setTransactionId(transactionId.split("$")[0])
                    SharedPreferencesHelper.getInstance().setAmount(amount.toDouble())

                    // The exact string "ADDITIONAL_TRANSACTION" opens the additional-payment
                    // screen, which gets requestType and payable but not serviceRequestId. Any
                    // other payable value opens the regular success screen.
                    if(payable == "ADDITIONAL_TRANSACTION") {
                        val intent = Intent(mContext, AdditionalPaymentSuccessActivity::class.java)
                        intent.putExtra("requestType", requestType)
                        intent.putExtra("payable", payable)
                        mContext.startActivity(intent)
                    } else{
                        // The regular success screen gets serviceRequestId as a Long extra,
                        // together with requestType.
                        val intent = Intent(mContext, PaymentSuccessfulActivity::class.java)
                        intent.putExtra("serviceRequestId", serviceRequestId)
                        intent.putExtra("requestType", requestType)
                        mContext.startActivity(intent)
                        // This screen event runs only on the regular success path, never for
                        // "ADDITIONAL_TRANSACTION".
                        if (serviceType != null && serviceType == 14) {
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_RWH_Service Raised"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                    }
                    // Unlike the check above, this one runs for both success screens. A
                    // serviceType of 1 pushes its screen event whatever payable is.
                    if (serviceType != null && serviceType == 1) {
                        if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                            cont_type["ScreenName"] = "Screen_Solar_Service Raised"
                            cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                            BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                        }
                    }

                }

                // Failure, cancel and error all follow the same steps. They push a "Failed"
                // payment event for the request type, clear the stored transaction id and amount,
                // and open the failure screen with the retry value.
                override fun onPaymentFailure(response: Any) {
                    val responseMap = response as HashMap<Any, Any>
                    val payUResponse = responseMap["payuResponse"]
                    val merchantResponse = responseMap["merchantResponse"]
                    // Five request types are matched here, one more than on success, since
                    // "Independent Vr" also reports a failure.
                    when {
                        requestType == "2D_DESIGN" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "2D")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_2D_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "3D_DESIGN" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "3D Elevation")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_3D_Elevation_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "VR" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "VR")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_VR_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        // Reports under the service name "VR" and the same screen name as the "VR"
                        // branch, so the two request types look identical in analytics.
                        requestType == "Independent Vr" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "VR")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_VR_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        // Only the detailed-estimate branch sends no "Screens" event, even when a
                        // depot is stored.
                        requestType == "detailedEstimate" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "Detailed Estimation")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                        }
                    }
                    // Clearing both values to null means a later reader of these preferences sees
                    // no completed transaction after a failed attempt.
                    SharedPreferencesHelper.getInstance().setTransactionId(null)
                    SharedPreferencesHelper.getInstance().setAmount(null)
                    // retry is put as an extra with no change. The fixed request code 9443 is the
                    // same in all three unsuccessful callbacks, so whoever receives the result
                    // cannot tell failure, cancel and error apart by that code.
                    val intent = Intent(mContext, ThreedPaymentFailureActivity::class.java)
                    intent.putExtra("retry", retry)
                    mContext.startActivityForResult(intent, 9443)
                }

                // isTxnInitiated is not read. A cancel is reported with PaymentStatus "Failed",
                // just like a gateway failure.
                override fun onPaymentCancel(isTxnInitiated: Boolean) {
                    when {
                        requestType == "2D_DESIGN" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "2D")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_2D_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "3D_DESIGN" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "3D Elevation")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_3D_Elevation_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "VR" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "VR")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_VR_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }

                        }
                        requestType == "Independent Vr" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "VR")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_VR_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "detailedEstimate" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "Detailed Estimation")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                        }
                    }
                    SharedPreferencesHelper.getInstance().setTransactionId(null)
                    SharedPreferencesHelper.getInstance().setAmount(null)
                    val intent = Intent(mContext, ThreedPaymentFailureActivity::class.java)
                    intent.putExtra("retry", retry)
                    mContext.startActivityForResult(intent, 9443)
                }

                // The ErrorResponse contents are not read. Analytics, preference clearing and
                // navigation match onPaymentFailure exactly.
                override fun onError(response: ErrorResponse) {
                    when {
                        requestType == "2D_DESIGN" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "2D")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_2D_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "3D_DESIGN" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "3D Elevation")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_3D_Elevation_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "VR" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "VR")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_VR_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "Independent Vr" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "VR")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                            if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                cont_type["ScreenName"] = "Screen_VR_Layout_Incomplete Payment"
                                cont_type["Depot"] = SharedPreferencesHelper.getInstance().getLocationDepot()
                                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                            }
                        }
                        requestType == "detailedEstimate" -> {
                            val eventValuesOnFailure: MutableMap<String, Any> =
                                hashMapOf("ServiceName" to "Detailed Estimation")
                            eventValuesOnFailure["SRID"] = serviceRequestId
                            eventValuesOnFailure["PaymentStatus"] = "Failed"
                            BaseApplication.cleverTapApi.pushEvent("Service Payment Status",
                                eventValuesOnFailure)
                        }
                    }
                    SharedPreferencesHelper.getInstance().setTransactionId(null)
                    SharedPreferencesHelper.getInstance().setAmount(null)
                    val intent = Intent(mContext, ThreedPaymentFailureActivity::class.java)
                    intent.putExtra("retry", retry)
                    mContext.startActivityForResult(intent, 9443)
                }

                // A null webView is skipped by the safe call. The bank argument is not used.
                override fun setWebViewProperties(webView: WebView?, bank: Any?) {
                    webView?.setBackgroundColor(mContext.resources.getColor(R.color.violet_new))
                }

                // Called by the SDK whenever it needs a hash. The hash is produced through the
                // pricing service communicator, with PayUHashCallback holding the hash name, this
                // helper and the listener.
                override fun generateHash(
                    valueMap: HashMap<String, String?>,
                    hashGenerationListener: PayUHashGenerationListener,
                ) {
                    // Both keys are read from the SDK's map. Either value may be null.
                    val hashName = valueMap["hashName"]
                    val hashData = valueMap["hashString"]
                    // When either value is null or empty, nothing is requested and the listener is
                    // never called back from this method.
                    if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(
                            hashData)) {
                        // Tied to the same frsLiveKey == 1L test that chose the merchant key, so
                        // the hash is requested for the same account the payment uses.
                        val identifier = if(frsLiveKey == 1L)"utec"
                        else "empanel"

                        // When the network is down the request is skipped, and the listener gets
                        // an empty map. Passing true to isNetworkAvailable is kept as the helper
                        // expects.
                        if (NetworkHelper.getOrCreate(mContext).isNetworkAvailable(true)) {
                            try {
                                // The request carries the raw hash string and the identifier. Only
                                // exceptions thrown while making this call reach the catch below.
                                PricingServiceCommunicator.getOrCreate(mContext)
                                    .requestHash(
                                        HashRequest().apply {
                                            hashString = hashData
                                            paymentIdentifier = identifier
                                        },
                                        PayUHashCallback(
                                            hashName,
                                            this@PaymentHelper,
                                            hashGenerationListener
                                        ))
                            } catch (e: Exception) {
                                // the hash request failed; the listener gets an empty map
                                hashGenerationListener.onHashGenerated(HashMap())
                            }
                        } else {
                            hashGenerationListener.onHashGenerated(HashMap())
                        }
                    }
                }
            })
    }

    /**
     * Returns the helper stored by initialize on this object, so initialize has to run first.
     * Synchronized on the same monitor as initialize.
     */
    @Synchronized
    fun getInstance1(): PaymentHelper {
        check(instance != null) { "$TAG is not initialized, call getInstance(...) first" }
        return instance
    }



}
