// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** The kinds of payment options the checkout offers. */
enum class PaymentType {
    CARD, NB, WALLET, UPI, EMI, BNPL, SODEXO, CLOSED_LOOP_WALLET
}
