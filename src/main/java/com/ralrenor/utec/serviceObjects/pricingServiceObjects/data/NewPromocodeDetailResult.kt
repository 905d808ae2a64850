/*
 * Holds pricing figures as text, except ratePerSqUnit, which is a Double; every field defaults to
 * null.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data

/**
 * Only taxAmount can be reassigned after construction; all other fields are read-only.
 */
class NewPromocodeDetailResult (
    var taxAmount:String? = null,
    val totalMetric : String? = null,
    val rateMetric : String? = null,
    val ratePerSqUnit:Double? = null,
    val totalAmount:String? = null,
    val discountApplied:String? = null,
    val amountPayable:String? = null,
    val discountPercent:String? = null,
    val netAmount:String? = null,
    val sgst:String? = null,
    val cgst:String? = null,
    val utgst:String? = null,
    val igst:String? = null
){


}
