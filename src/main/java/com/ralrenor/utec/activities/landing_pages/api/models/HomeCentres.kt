/*
 * Holds one centre's details read from JSON, with Jackson 1.x mapping each named key onto the
 * matching constructor property.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor; distance and
 * coordinates stay unparsed strings.
 */
data class HomeCentres(
    @JsonProperty("address") val address: String = "",
    @JsonProperty("distance") val distance: String = "",
    @JsonProperty("id") val id: Int = 0,
    @JsonProperty("latitude") val latitude: String = "",
    @JsonProperty("longitude") val longitude: String = "",
    @JsonProperty("mobile") val mobile: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("working_days") val working_days: String = "",
    @JsonProperty("working_hours") val working_hours: String = ""
)
