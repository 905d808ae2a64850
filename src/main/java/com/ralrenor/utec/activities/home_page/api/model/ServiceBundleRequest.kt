package com.ralrenor.utec.activities.home_page.api.model

import com.ralrenor.utec.restObjects.RestRequest
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Asks for the service bundles offered at a pincode (null for any), in a language, for a user
 * persona such as "IHB".
 */
data class ServiceBundleRequest(
    @JsonProperty("pincode") val pincode: String?,
    @JsonProperty("language") val language: String?,
    @JsonProperty("persona") val persona: String?
) : RestRequest() {
    /** Every field may be absent; the server falls back to its defaults. */
    override fun checkParameters() {}
}
