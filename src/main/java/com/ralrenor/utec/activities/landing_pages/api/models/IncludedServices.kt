/*
 * Describes one service read from JSON through Jackson 1.x key mappings.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every property is nullable and has no default, so absent keys come through as null.
 */
data class IncludedServices(
    @JsonProperty("serviceDescription") val serviceDescription: String?,
    @JsonProperty("serviceIcon") val serviceIcon: String?,
    @JsonProperty("serviceId") val serviceId: Int?,
    @JsonProperty("serviceName") val serviceName: String?,
    @JsonProperty("translatedServiceName") val translatedServiceName: String?
)
