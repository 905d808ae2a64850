/*
 * Runs when the timer expires and, unless the flow has already completed or a hash was delivered,
 * posts a HashFailureTask to the main looper; either way it marks the flow as completed.
 */
package com.payu.threeDS2.utils

import android.os.Handler
import android.os.Looper
import com.payu.threedsbase.interfaces.listeners.ApiResponseListener
import java.util.TimerTask
import kotlin.jvm.internal.Ref

internal class TimeoutTask(
    private val completed: Ref.BooleanRef,
    private val hashDelivered: Ref.BooleanRef,
    private val listener: ApiResponseListener
) : TimerTask() {
    override fun run() {
        if (!completed.element && !hashDelivered.element) {
            Handler(Looper.getMainLooper()).post(HashFailureTask(listener))
        }
        completed.element = true
    }
}
