// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.cardscanner.callbacks

/** Gets the card a scan read, or why it failed; both do nothing unless overridden. */
interface PayUCardListener {
    fun onCardScanned(cardNumber: String?, expiry: String?) {}
    fun onScanFailed(reason: String?) {}
}
