// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** An EMI plan, eligible or not for the customer's phone. */
class EMIOption : PaymentOption() {
    var isEligible: Boolean = false
    var phoneNumber: String? = null
    /** A bank of the EMI list (its tenures come next) rather than a tenure. */
    var isBankOption: Boolean = false
}
