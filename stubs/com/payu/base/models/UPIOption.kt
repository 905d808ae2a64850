// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** A UPI option: the virtual payment address (collect) or an app (intent). */
class UPIOption : PaymentOption() {
    var vpa: String? = null
}
