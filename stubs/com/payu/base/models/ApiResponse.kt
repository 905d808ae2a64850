// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** The answer of a gateway call: status, message, and whether the option is eligible. */
class ApiResponse {
    var status: Boolean? = null
    var errorMessage: String? = null
    var successMessage: String? = null
    var paymentOptionList: ArrayList<PaymentOption>? = null
    var isEligible: Boolean? = null
}
