/*
 * Carries a transaction's status and id; only the status can be reassigned.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data

class NewSaveOrderDetailsResult (
    var transactionStatus : String? = null,
    val transactionId : String? = null
){
}
