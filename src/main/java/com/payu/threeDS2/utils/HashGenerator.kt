/*
 * Builds the request parameter string for a payment API command from PaymentParams and a hash
 * computed elsewhere; no hash is computed here. Parameters are appended with
 * QueryUtils.buildQueryParam, and the trailing ampersand is then trimmed. Any command other than
 * the two handled returns null.
 */
package com.payu.threeDS2.utils

import com.payu.paymentparamhelper.HashCommand
import com.payu.paymentparamhelper.PaymentParams

object HashGenerator {
    fun generateHash(command: String, hash: String, paymentParams: PaymentParams): String? {
        return when (command) {
            HashCommand.BinInfoHash.hashName -> {
                val sb = StringBuilder()
                sb.append(QueryUtils.buildQueryParam("key", paymentParams.key))
                sb.append(QueryUtils.buildQueryParam("hash", hash))
                sb.append(QueryUtils.buildQueryParam("command", command))
                sb.append(QueryUtils.buildQueryParam("var1", "1"))
                // The card BIN is preferred. When it is null or empty, the card token is sent in
                // var2 instead.
                if (!paymentParams.cardBin.isNullOrEmpty()) {
                    sb.append(QueryUtils.buildQueryParam("var2", paymentParams.cardBin))
                } else {
                    sb.append(QueryUtils.buildQueryParam("var2", paymentParams.cardToken))
                }
                sb.append(QueryUtils.buildQueryParam("var7", "2.2.0"))
                // var5 is added only when siParams is set; otherwise it is left out entirely
                // rather than sent with another value.
                if (paymentParams.siParams != null) {
                    sb.append(QueryUtils.buildQueryParam("var5", "1"))
                }
                QueryUtils.trimTrailingAmpersand(sb.toString())
            }
            HashCommand.AuthorizePaymentHash.hashName -> {
                val sb = StringBuilder()
                sb.append(QueryUtils.buildQueryParam("key", paymentParams.key))
                sb.append(QueryUtils.buildQueryParam("txnid", paymentParams.txnId))
                sb.append(QueryUtils.buildQueryParam("amount", paymentParams.amount))
                sb.append(QueryUtils.buildQueryParam("hash", hash))
                // authentication_info is always sent as an empty JSON array.
                val authenticationInfo = "[]"
                sb.append(QueryUtils.buildQueryParam("authentication_info", authenticationInfo))
                QueryUtils.trimTrailingAmpersand(sb.toString())
            }
            else -> null
        }
    }
}
