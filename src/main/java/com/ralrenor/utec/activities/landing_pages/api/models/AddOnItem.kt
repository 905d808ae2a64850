/*
 * One add-on's name, description and icon strings, each bound to its same-named JSON key and
 * nullable.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class AddOnItem(
    @JsonProperty("serviceDescription") val serviceDescription: String?,
    @JsonProperty("serviceIcon") val serviceIcon: String?,
    @JsonProperty("serviceName") val serviceName: String?
)
