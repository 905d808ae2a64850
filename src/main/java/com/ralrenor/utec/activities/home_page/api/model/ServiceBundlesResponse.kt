package com.ralrenor.utec.activities.home_page.api.model

import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Reply of the service-bundle list shown on the home page and the solutions tab; the payload is
 * null when the body has none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceBundlesResponse(
    @JsonProperty("payload") val payload: ServiceBundlesPayload? = null
) : RestResponse()
