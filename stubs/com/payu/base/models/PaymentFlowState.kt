// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** The state a payment flow moves to when an option is chosen. */
class PaymentFlowState : java.io.Serializable {
    var paymentState: PaymentState? = null
}
