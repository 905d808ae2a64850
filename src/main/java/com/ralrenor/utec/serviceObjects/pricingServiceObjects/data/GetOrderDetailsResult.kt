package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data

import org.codehaus.jackson.annotate.JsonProperty

/*Name of the class: GetOrderDetailsResult

Description: order pricing details

Input Parameters: None

Output Parameters: None*/

class GetOrderDetailsResult(
    @JsonProperty("taxAmount") val taxAmount: String? = null,
    @JsonProperty("ratePerSqUnit") val ratePerSqUnit: Double? = null,
    @JsonProperty("totalAmount") val totalAmount: Double? = null,
    @JsonProperty("totalPlotArea") val totalPlotArea: Double? = null,
    @JsonProperty("discountApplied") val discountApplied: String? = null,
    @JsonProperty("amountPayable") val amountPayable: Double? = null,
    @JsonProperty("discountPercent") val discountPercent: String? = null,
    @JsonProperty("netAmount") val netAmount: String? = null,
    @JsonProperty("sgst") val sgst: String? = null,
    @JsonProperty("cgst") val cgst: String? = null,
    @JsonProperty("cess") val cess: String? = null,
    @JsonProperty("utgst") val utgst: String? = null,
    @JsonProperty("igst") val igst: String? = null,
    @JsonProperty("promoCodeId") val promoCodeId: Long? = null,
    @JsonProperty("promocodeType") val promocodeType: String? = null,
    @JsonProperty("promocodeName") val promocodeName: String? = null,
    @JsonProperty("transactionType") val transactionType: String?,
    @JsonProperty("previousPaidAmount") val previousPaidAmount: Double?,
)
