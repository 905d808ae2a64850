/*
 * Models a JSON payload whose properties carry Jackson 1 annotations naming their keys.
 */
package com.ralrenor.utec.activities.mandatory.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Each property is tied to the JSON key of the same name, and all six are nullable.
 */
data class Payload(
    @JsonProperty("bundleData") val bundleData: List<BundleData>?,
    @JsonProperty("categoryName") val categoryName: List<String>?,
    @JsonProperty("serviceName") val serviceName: List<String>?,
    @JsonProperty("userDetails") val userDetails: UserDetails?,
    @JsonProperty("priceCalculationResponse") val priceCalculationResponse: PriceCalculationResponse?,
    @JsonProperty("serviceId") val serviceId : Long?
)
