/*
 * Carries a price calculation result read with Jackson 1.x, whose JsonProperty annotations tie
 * each JSON key to the field of the same name.
 */
package com.ralrenor.utec.activities.mandatory.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every field is nullable, so a missing key stays null. Amounts are integers, but the tax shares
 * and discount percent arrive as strings. serviceRateId and service_add_on_details hold untyped
 * list elements, so callers must cast each entry.
 */
data class PriceCalculationResponse(
    @JsonProperty("amountPayable") val amountPayable: Int?,
    @JsonProperty("cess") val cess: String?,
    @JsonProperty("cgst") val cgst: String?,
    @JsonProperty("discountApplied") val discountApplied: Int?,
    @JsonProperty("discountPercent") val discountPercent: String?,
    @JsonProperty("igst") val igst: String?,
    @JsonProperty("netAmount") val netAmount: Int?,
    @JsonProperty("promoCodeId") val promoCodeId: String?,
    @JsonProperty("promocodeType") val promocodeType: String?,
    @JsonProperty("rateMetric") val rateMetric: String?,
    @JsonProperty("ratePerSqUnit") val ratePerSqUnit: Int?,
    @JsonProperty("serviceRateId") val serviceRateId: List<Any>?,
    @JsonProperty("service_add_on_details") val service_add_on_details: List<Any>?,
    @JsonProperty("sgst") val sgst: String?,
    @JsonProperty("taxAmount") val taxAmount: Int?,
    @JsonProperty("totalAmount") val totalAmount: Int?,
    @JsonProperty("totalMetric") val totalMetric: Int?,
    @JsonProperty("utgst") val utgst: String?
)
