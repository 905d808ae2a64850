// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** A buy-now-pay-later option, eligible or not for the customer's phone. */
class BnplOption : PaymentOption() {
    var isEligible: Boolean = false
    var phoneNumber: String? = null
}
