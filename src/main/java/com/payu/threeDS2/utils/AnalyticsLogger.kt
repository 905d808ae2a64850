/*
 * Sends named SDK events to a ClevertapAnalytics client that is created lazily, and forwards
 * elapsed-time events to SdkLogger. sendEvent creates the client on its first call and keeps it in
 * a field. It then builds an event map whose evtData combines the remark, device details, SDK
 * version, and the merchant key and transaction id from SdkConfig.
 */
package com.payu.threeDS2.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import com.payu.payuanalytics.analytics.model.AnalyticsConfig
import com.payu.payuanalytics.analytics.model.AnalyticsType
import com.payu.payuanalytics.analytics.model.BaseAnalytics
import com.payu.payuanalytics.analytics.model.ClevertapAnalytics
import com.payu.payuanalytics.analytics.model.PayUAnalytics
import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics
import com.payu.threeDS2.config.SdkConfig

internal object AnalyticsLogger {

    private var analytics: ClevertapAnalytics? = null

    fun sendEvent(context: Context, eventName: String, remark: String) {
        // The client is created once for this object; later calls reuse the stored client.
        if (analytics == null) {
            analytics = createAnalytics(AnalyticsConfig().apply {
                //package name
                packageName = "com.payu.threeDS2"
                // Clever Tap account Id
                clevertapAccountId = "CLEVERTAP_ACCOUNT_ID"
                clevertapAccountToken = "CLEVERTAP_ACCOUNT_TOKEN"
            }, AnalyticsType.CLEVERTAP) as ClevertapAnalytics
        }
        val eventData = hashMapOf<String, Any>(
            "evtName" to eventName,
            "identity" to (SdkConfig.transactionId + SdkConfig.merchantKey),
            "type" to "event",
            "evtData" to hashMapOf<String, String>().apply {
                // An empty remark leaves out the status key, and a null merchant key or
                // transaction id leaves out its key as well.
                if (remark.isNotEmpty()) put("status", remark)
                SdkConfig.merchantKey?.let {
                    put("Merchant Identifier", it)
                }
                put("Device", "Android")
                put("Device name", "${Build.MANUFACTURER} ${Build.MODEL}")
                put("Device version", Build.VERSION.RELEASE)
                put("SDK version", "1.0.14")
                SdkConfig.transactionId?.let {
                    put("Transaction identifier", it)
                }
            }
        )
        analytics?.let { it.eventLogger.log(it.buildEventPayload(eventData).toString()) }
    }

    // Builds the analytics client for the given type; returns null when it is already cached or cannot be built
    /** Logs how long a challenge step took, from start (ms) until now, with its details. */
    fun reportElapsedTime(start: Long, context: Activity, eventName: String, additionalInfo: String) {
        // Example: a start of 1000 and a current time of 1750 log an sdkTime of 750 ms.
        SdkLogger.logTimedEvent(context, eventName, additionalInfo, System.currentTimeMillis() - start)
    }

    private fun createAnalytics(config: AnalyticsConfig, type: AnalyticsType): BaseAnalytics? {
        val cache = HashMap<String, BaseAnalytics>()
        val key = config.packageName + type
        if (cache[key] != null) return null
        // The branches follow the ordinal, so they depend on the declaration order of
        // AnalyticsType. A CleverTap client is built only when both the account id and the token
        // are non-empty; otherwise null is returned.
        val created: BaseAnalytics? = when (type.ordinal) {
            0 -> if (!config.clevertapAccountId.isNullOrEmpty() && !config.clevertapAccountToken.isNullOrEmpty()) {
                ClevertapAnalytics("https://in.api.clevertap.com/1/upload", config)
            } else {
                null
            }
            1 -> PayUAnalytics("https://info.gateway.example/merchant/MobileAnalytics", config)
            2 -> PayUDeviceAnalytics("https://info.gateway.example/merchant/MobileAnalytics", config)
            else -> null
        }
        if (created != null) cache[key] = created
        return created
    }
}
