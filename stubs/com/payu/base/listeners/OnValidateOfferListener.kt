// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.listeners

import com.payu.base.models.ValidateOfferInfo

/** Gets whether an offer applies. */
interface OnValidateOfferListener {
    fun onValidateOfferResponse(validateOfferInfo: ValidateOfferInfo?)
}
