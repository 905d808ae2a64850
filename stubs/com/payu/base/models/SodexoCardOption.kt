// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** A meal card, with its balance and the amount to load. */
class SodexoCardOption : SavedCardOption() {
    var balance: String = ""
    var loadAmount: String? = null
    var fetchedStatus: Int = 0
}
