/*
 * Writes SDK events as JSON log entries through a PayUAnalytics client created on first use. Both
 * logging methods share that client and the captured application context, so whichever runs first
 * initialises them. Each call then builds a fresh payload with a timestamp, caller class, SDK and
 * transaction details and device memory. It adds the event key and value and hands the JSON string
 * to the client's event logger.
 */
package com.payu.threeDS2.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.payu.payuanalytics.analytics.model.AnalyticsConfig
import com.payu.payuanalytics.analytics.model.AnalyticsType
import com.payu.payuanalytics.analytics.model.BaseAnalytics
import com.payu.payuanalytics.analytics.model.ClevertapAnalytics
import com.payu.payuanalytics.analytics.model.PayUAnalytics
import com.payu.payuanalytics.analytics.model.PayUDeviceAnalytics
import com.payu.threeDS2.config.SdkConfig
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

internal object SdkLogger {

    private var analytics: PayUAnalytics? = null
    private var appContext: Context? = null

    fun logEvent(activity: Activity, eventName: String, remark: String) {
        if (analytics == null) {
            // The application context is captured only on first use and is later read for the
            // application package name.
            this.appContext = activity.applicationContext
            analytics = createAnalytics(AnalyticsConfig(), AnalyticsType.PAYU_ANALYTICS) as PayUAnalytics
        }
        val eventData = buildLogPayload(activity)
        eventData.put("event_key", eventName)
        eventData.put("event_value", remark)
        analytics?.let { it.eventLogger.log(eventData.toString()) }
    }

    fun logTimedEvent(activity: Activity, eventName: String, remark: String, time: Long) {
        if (analytics == null) {
            this.appContext = activity.applicationContext
            analytics = createAnalytics(AnalyticsConfig(), AnalyticsType.PAYU_ANALYTICS) as PayUAnalytics
        }

        val eventData = buildLogPayload(activity)
        eventData.put("event_key", eventName)
        eventData.put("event_value", remark)
        // This is the only difference from logEvent: the elapsed time is stored as a string under
        // sdkTime.
        eventData.put("sdkTime", time.toString())

        analytics?.let { it.eventLogger.log(eventData.toString()) }
    }

    // Builds the analytics client for the given type; returns null when it is already cached or cannot be built
    private fun createAnalytics(config: AnalyticsConfig, type: AnalyticsType): BaseAnalytics? {
        val cache = HashMap<String, BaseAnalytics>()
        val key = config.packageName + type
        if (cache[key] != null) return null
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

    private fun buildLogPayload(context: Context): JSONObject {
        val logEntry = JSONObject().apply {
            // The timestamp uses the device's default time zone and locale, at one-second
            // precision.
            put("ts", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))

            // A stack trace lists the current frame first, so lastOrNull picks the outermost
            // com.payu frame on this thread; if there is none, the value is null.
            put("sdkIntegration", Thread.currentThread().stackTrace
                .lastOrNull { it.className.startsWith("com.payu") }?.className)
            put("SDK version", "1.0.14")
            // On Android, putting a null value removes the key, so these entries are absent when
            // the package name, transaction id or merchant key is null.
            put("application_version", appContext?.packageName)
            put("loggingSDK", "com.payu.threeDS2 1.0.14")
            put("txnid", SdkConfig.transactionId)
            put("merchant_key", SdkConfig.merchantKey)
            val totalMemoryMb = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let {
                val outInfo = ActivityManager.MemoryInfo()
                it.getMemoryInfo(outInfo)
                // Bytes are divided by 1048576 to get whole mebibytes.
                outInfo.totalMem.div(1048576L)
            }
            // The value ends with available memory as a whole percentage of total memory,
            // truncated by integer division. For example, 1536 MB free of 4096 MB gives 153600 /
            // 4096 = 37, so the string ends "_37%".
            val deviceDetailsValue = "${Build.MANUFACTURER}_${Build.MODEL}_${Build.VERSION.SDK_INT}_${
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let {
                    val outInfo = ActivityManager.MemoryInfo()
                    it.getMemoryInfo(outInfo)
                    outInfo.availMem.div(1048576L)
                } * 100 / totalMemoryMb}%"
            put("device_details", deviceDetailsValue)
        }
        return logEntry
    }
}
