// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.cardscanner

import android.content.Context
import com.payu.cardscanner.callbacks.PayUCardListener

/** The card scanner. There is no camera scanner here, so every scan fails at once. */
object PayU {
    @JvmStatic
    fun openScanner(context: Context, listener: PayUCardListener) {
        listener.onScanFailed("Card scanner not available")
    }
}
