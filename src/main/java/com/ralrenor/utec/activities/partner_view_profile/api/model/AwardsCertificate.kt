/*
 * One awards-certificate entry mapped from JSON. receivedOnYear is held as a string, and every
 * field is nullable.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class AwardsCertificate(
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("photo")
    val photo: String?,
    @JsonProperty("receivedOnYear")
    val receivedOnYear: String?,
    @JsonProperty("status")
    val status: String?
)
