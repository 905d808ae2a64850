// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.listeners

import com.payu.base.models.PaymentMode

/** Gets the payment modes the checkout offers: the saved (quick) ones and the others. */
interface OnFetchPaymentOptionsListener {
    fun onPaymentOptionsFetched(quickOptions: ArrayList<PaymentMode>?, otherOptions: ArrayList<PaymentMode>?)
}
