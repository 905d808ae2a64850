// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** Card networks, as the BIN lookup reports them. */
enum class CardScheme {
    VISA, MASTERCARD, RUPAY, AMEX, DINERS, MAESTRO, JCB, UNKNOWN
}
