// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** A card saved earlier, known by its token. */
open class SavedCardOption : CardOption() {
    var cardToken: String? = null
    var isTokenTxn: Boolean = false
}
