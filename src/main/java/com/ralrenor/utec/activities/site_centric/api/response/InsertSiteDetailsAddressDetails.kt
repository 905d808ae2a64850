/*
 * Carries a site's address as a Serializable value object whose properties map to JSON keys
 * through Jackson 1.x annotations.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * All eight fields are nullable but have no defaults, so callers must pass each one; pin is an
 * Int, which drops any leading zero, while coordinates stay strings.
 */
data class InsertSiteDetailsAddressDetails(
        @JsonProperty("city")
        val city: String?,

        @JsonProperty("landmark")
        val landmark: String?,

        @JsonProperty("pin")
        val pin: Int?,

        @JsonProperty("plot_latitude")
        val plot_latitude: String?,

        @JsonProperty("plot_longitude")
        val plot_longitude: String?,

        @JsonProperty("plot_number")
        val plot_number: String?,

        @JsonProperty("state")
        val state: String?,

        @JsonProperty("street_address")
        val street_address: String?

) : Serializable
