/*
 * Pairs a myth's text with an icon, both nullable, read from JSON.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class Myths(
    @JsonProperty("myth") val myth: String?,
    @JsonProperty("icon") val icon: String?
)
