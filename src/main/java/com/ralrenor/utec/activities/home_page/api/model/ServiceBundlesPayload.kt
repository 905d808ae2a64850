package com.ralrenor.utec.activities.home_page.api.model

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Body of the service-bundle list: the categories and the base URL their service icons are
 * relative to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceBundlesPayload(
    @JsonProperty("result") val result: List<Result?>? = null,
    @JsonProperty("baseImageUrl") val baseImageUrl: String = ""
)
