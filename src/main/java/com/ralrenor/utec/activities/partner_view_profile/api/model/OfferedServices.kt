/*
 * Maps one category name to the list of service names offered under it; either may be null.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class OfferedServices(
        @JsonProperty("categoryName")
        val categoryName: String?,
        @JsonProperty("services")
        val services: ArrayList<String>?
)
