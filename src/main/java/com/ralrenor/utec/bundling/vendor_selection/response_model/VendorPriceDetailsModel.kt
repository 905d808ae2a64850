/*
 * Carries one vendor's pricing as Jackson-bound nullable fields: baseSr, srName, a basePrice kept
 * as text, sla and add-ons; only sla is reassignable.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model

import org.codehaus.jackson.annotate.JsonProperty

data class VendorPriceDetailsModel(
    @JsonProperty("baseSr") val baseSr: Int?,
    @JsonProperty("srName") val srName: String?,
    @JsonProperty("basePrice") val basePrice: String?,
    @JsonProperty("sla") var sla: String?,
    @JsonProperty("addOns") val addOns: MutableList<GetEmpaneledVendorAddOns>?
)
