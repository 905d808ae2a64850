/*
 * Holds one service's details read from JSON, each constructor argument bound to its JSON key by
 * Jackson's annotations.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every field is nullable, so absent keys become null; serviceCost alone is var and can be changed
 * after parsing.
 */
data class ServiceInfo(
    @param:JsonProperty("serviceCost") var serviceCost: Long?,
    @param:JsonProperty("serviceDeliveryTime") val serviceDeliveryTime: String?,
    @param:JsonProperty("serviceDescription") val serviceDescription: String?,
    @param:JsonProperty("serviceDisclaimer") val serviceDisclaimer: String?,
    @param:JsonProperty("serviceName") val serviceName: String?,
    @param:JsonProperty("sku_type") val sku_type: String?,
    @param:JsonProperty("totalSRThisMonth") val totalSRThisMonth: Int?,
    @param:JsonProperty("displayTotalSr") val displayTotalSr: Int?,
)
