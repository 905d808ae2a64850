package com.payu.crashlogger

import android.util.Log

/**
 * Debug log of the crash logger's own work (connections, responses), under one tag.
 */
internal object LogUtils {
    private const val TAG = "PayUCrashLogger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
