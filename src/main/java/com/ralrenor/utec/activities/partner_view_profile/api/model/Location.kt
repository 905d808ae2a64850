/*
 * Describes a place as city, state, pincode and free-text location plus latitude and longitude,
 * with every field nullable and bound to its JSON key by name.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class Location(
        @JsonProperty("city")
        val city: String?,
        @JsonProperty("latitude")
        val latitude: Double?,
        @JsonProperty("location")
        val location: String?,
        @JsonProperty("longitude")
        val longitude: Double?,
        @JsonProperty("pincode")
        val pincode: String?,
        @JsonProperty("state")
        val state: String?
)
