// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** Credit or debit, as the BIN lookup reports it. */
enum class CardType(val typeName: String) {
    CC("Credit Card"), DC("Debit Card"), UNKNOWN("Card")
}
