/*
 * Holds a street address with nullable coordinates and a numeric pin; as a Long, the pin drops any
 * leading zeros, unlike Location's string pincode.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class OfficeAddress(
        @JsonProperty("latitude")
        val latitude: Double?,
        @JsonProperty("longitude")
        val longitude: Double?,
        @JsonProperty("pin")
        val pin: Long?,
        @JsonProperty("streetAddress")
        val streetAddress: String?
)
