/*
 * Static helpers for Java callers. One trims a product list in place to the allowed payment codes.
 * The other checks a UPI option's state against three eligible state names.
 */
package com.payu.checkoutpro.handlers

import com.payu.base.models.PaymentState
import com.payu.india.Model.PaymentProductDetails
import com.payu.india.Model.Upi

object CheckoutProUtils {

    /**
     * Elements are removed through the iterator, and any element that is not a
     * PaymentProductDetails throws ClassCastException.
     */
    @JvmStatic
    fun retainProductsWithCodes(productsArray: ArrayList<*>, paymentCodes: Array<String>) {
        if (productsArray.size > 0) {
            val productIterator = productsArray.iterator()
            while (productIterator.hasNext()) {
                if (!paymentCodes.contains((productIterator.next() as PaymentProductDetails).code)) {
                    productIterator.remove()
                }
            }
        }
    }

    /**
     * Any other state string, including null, gives false.
     */
    @JvmStatic
    fun isUpiEligible(upi: Upi): Boolean {
        val expected = arrayOf(PaymentState.Default.name, PaymentState.INTENT.name, PaymentState.VPAEligibility.name)
        return expected.contains(upi.state)
    }
}
