// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

import java.io.Serializable

/** What the BIN (first digits) of a card tells: network, credit or debit, issuer, support flags. */
class CardBinInfo(
    var cardScheme: CardScheme? = null,
    var cardType: CardType? = null,
    var isDomestic: Boolean = false,
    var issuingBank: String? = null,
    var isSiSupported: Boolean = false,
    var binNumber: String? = null
) : Serializable
