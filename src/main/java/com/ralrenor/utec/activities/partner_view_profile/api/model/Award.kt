/*
 * One award entry mapped from JSON keys of the same names. Every field is nullable, so callers
 * must allow for absent values.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class Award(
    @JsonProperty("id")
    val id: Int?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("receivedOn")
    val receivedOn: String?,
    @JsonProperty("status")
    val status: String?,
    @JsonProperty("url")
    val url: String?
)
