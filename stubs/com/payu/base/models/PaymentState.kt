// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** Where a payment option's flow stands: default, or waiting for an eligibility check or an intent app. */
enum class PaymentState {
    Default, CardTenureEligibility, MobileEligibility, VPAEligibility, INTENT
}
