// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** Whether an offer applies to the chosen option, and the discount it gives. */
class ValidateOfferInfo {
    var isValid: Boolean = false
    var discount: Double? = null
}
