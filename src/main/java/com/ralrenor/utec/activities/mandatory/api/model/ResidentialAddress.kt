/*
 * Maps one residential address to JSON keys through Jackson 1.x @JsonProperty annotations on the
 * constructor parameters.
 */
package com.ralrenor.utec.activities.mandatory.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every field is Any?, so a JSON null or a value of any JSON type is accepted without conversion
 * to a fixed type.
 */
data class ResidentialAddress(
    @JsonProperty("area")
    val area: Any?,
    @JsonProperty("city")
    val city: Any?,
    @JsonProperty("complete_address")
    val complete_address: Any?,
    @JsonProperty("country")
    val country: Any?,
    @JsonProperty("flatNumber")
    val flatNumber: Any?,
    @JsonProperty("landmark")
    val landmark: Any?,
    @JsonProperty("latitude")
    val latitude: Any?,
    @JsonProperty("longitude")
    val longitude: Any?,
    @JsonProperty("pin")
    val pin: Any?,
    @JsonProperty("state")
    val state: Any?,
    @JsonProperty("streetAddress")
    val streetAddress: Any?
)
