// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** Bank account types a beneficiary account can have. */
enum class PayUBeneficiaryAccountType(val typeName: String) {
    SAVINGS("Savings"), CURRENT("Current")
}
