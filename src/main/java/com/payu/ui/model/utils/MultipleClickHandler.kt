package com.payu.ui.model.utils

import android.os.SystemClock

/** Ignores a second tap that comes within a second of the last accepted one. */
object MultipleClickHandler {
    private const val MIN_INTERVAL_MS = 1000L
    private var lastClickTime = 0L

    @JvmStatic
    fun isSafeOnClickListener(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL_MS) return false
        lastClickTime = now
        return true
    }
}
