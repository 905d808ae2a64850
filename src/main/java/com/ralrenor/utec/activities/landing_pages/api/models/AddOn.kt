/*
 * Groups AddOnItem entries under one service string; both fields may be null.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class AddOn(
    @JsonProperty("addOns") val addOns: List<AddOnItem>?,
    @JsonProperty("service") val service: String?,
)
