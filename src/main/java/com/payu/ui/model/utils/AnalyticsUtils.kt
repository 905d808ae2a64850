/*
 * Every public method feeds the private log, which builds one JSON object per event and writes it
 * as a single debug line. The object holds the event name, the app package, then the shared
 * logData entries, then the call's own values. The public methods differ only in the event name
 * and the keys they pass; logTilesDataForKibana alone changes the name, appending " (kibana)".
 */
package com.payu.ui.model.utils

import android.content.Context
import android.util.Log
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import org.json.JSONObject

/**
 * Checkout analytics: which tiles and buttons were used. The analytics back end can't be reached
 * here, so each event is written to the log as JSON.
 */
object AnalyticsUtils {
    private const val TAG = "PayUCheckoutAnalytics"

    /** Whether gift voucher data has been reported for this checkout, so it is logged once. */
    @JvmStatic
    var logGvDataShown: Boolean = false

    /** Extra values added to every event. */
    @JvmStatic
    val logData: HashMap<String, Any?> = HashMap()

    private fun log(context: Context?, event: String, values: Map<String, Any?>) {
        val json = JSONObject()
        // "event" and "package" go in first, so a logData or values entry with the same key
        // overwrites them. In logData + values the call's value wins on a shared key: logData
        // position=1 with values position=3 logs 3. A null value removes its key rather than
        // writing null.
        json.put("event", event)
        json.put("package", context?.packageName)
        (logData + values).forEach { (key, value) -> json.put(key, value) }
        Log.d(TAG, json.toString())
    }

    /** The name analytics uses for a payment type's call to action. */
    @JvmStatic
    fun getCTANameValueForPaymentType(paymentType: PaymentType?): String = when (paymentType) {
        PaymentType.CARD -> "Cards"
        PaymentType.NB -> "Net Banking"
        PaymentType.WALLET -> "Wallets"
        PaymentType.UPI -> "UPI"
        PaymentType.EMI -> "EMI"
        PaymentType.BNPL -> "Pay Later"
        PaymentType.SODEXO -> "Sodexo"
        PaymentType.CLOSED_LOOP_WALLET -> "Closed Loop Wallet"
        // A null type gives an empty name. The when has no else branch, so a new PaymentType
        // constant won't compile until it is mapped here.
        null -> ""
    }

    @JvmStatic
    fun logTilesData(context: Context?, ctaName: String, event: String, source: String?, position: Int) =
        log(context, event, mapOf("ctaName" to ctaName, "source" to source, "position" to position))

    /**
     * Same keys as logTilesData, but position comes before source in the parameters.
     */
    @JvmStatic
    fun logTilesDataForKibana(context: Context?, ctaName: String, event: String, position: Int, source: String?) =
        log(context, "$event (kibana)", mapOf("ctaName" to ctaName, "source" to source, "position" to position))

    @JvmStatic
    fun logCheckoutL1CTAClickEvent(context: Context?, ctaName: String, section: String) =
        log(context, "L1 CTA Clicked", mapOf("ctaName" to ctaName, "section" to section))

    @JvmStatic
    fun logCheckoutScreenLoadedEvent(context: Context?, screenName: String?) =
        log(context, "Checkout Screen Loaded", mapOf("screen" to screenName))

    @JvmStatic
    fun logGVDataForKibana(context: Context?, event: String, source: String?, count: Int, category: String?, shown: Boolean) =
        log(context, event, mapOf("source" to source, "count" to count, "category" to category, "shown" to shown))

    /**
     * Shares its name with the logGvDataShown property but neither reads nor sets it; it logs the
     * same keys as logGVDataForKibana, with the arguments in a different order.
     */
    @JvmStatic
    fun logGvDataShown(context: Context?, event: String, source: String?, shown: Boolean, category: String?, count: Int) =
        log(context, event, mapOf("source" to source, "shown" to shown, "category" to category, "count" to count))

    /**
     * Passes values straight through, for events without a dedicated method.
     */
    @JvmStatic
    fun logData(context: Context?, event: String, values: Map<String, Any?>) = log(context, event, values)

    @JvmStatic
    fun logGVProceedToPayClicked(context: Context?, ctaValue: String?, position: Int) =
        log(context, "GV Proceed To Pay Clicked", mapOf("ctaName" to ctaValue, "position" to position))

    /**
     * paymentType is non-null here, unlike in logManageCard, and is logged by its enum name.
     */
    @JvmStatic
    fun logL2ClickEvents(context: Context?, paymentType: PaymentType, ctaName: String) =
        log(context, "L2 Clicked", mapOf("paymentType" to paymentType.name, "ctaName" to ctaName))

    /**
     * Logs the option's bankName; a null option drops the option key.
     */
    @JvmStatic
    fun logMakePaymentEvent(context: Context?, paymentOption: PaymentOption?, level: String, ctaName: String) =
        log(context, "Make Payment", mapOf("option" to paymentOption?.bankName, "level" to level, "ctaName" to ctaName))

    @JvmStatic
    fun logManageCard(context: Context?, ctaName: String, paymentType: PaymentType?) =
        log(context, "Manage Cards", mapOf("ctaName" to ctaName, "paymentType" to paymentType?.name))
}
