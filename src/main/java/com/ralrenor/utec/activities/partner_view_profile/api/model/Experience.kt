/*
 * Holds max and min bounds as nullable strings read straight from JSON, left unparsed.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class Experience(
        @JsonProperty("max")
        val max: String?,
        @JsonProperty("min")
        val min: String?
)
