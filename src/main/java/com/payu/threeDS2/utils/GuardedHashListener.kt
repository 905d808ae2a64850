/*
 * Forwards a generated hash to the delegate only while the timer flag is still false, and marks
 * the hash as delivered whether or not it was forwarded.
 */
package com.payu.threeDS2.utils

import com.payu.threedsbase.interfaces.listeners.HashGenerationListener
import kotlin.jvm.internal.Ref

internal class GuardedHashListener(
    private val timerFired: Ref.BooleanRef,
    private val delegate: HashGenerationListener,
    private val hashDelivered: Ref.BooleanRef
) : HashGenerationListener {
    override fun onHashGenerated(hashMap: HashMap<String, String>) {
        if (!timerFired.element) {
            delegate.onHashGenerated(hashMap)
        }
        hashDelivered.element = true
    }
}
