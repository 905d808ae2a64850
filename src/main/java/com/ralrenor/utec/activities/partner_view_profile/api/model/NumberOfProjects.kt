/*
 * Same shape as Experience: both max and min bounds arrive as nullable strings, not numbers.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class NumberOfProjects(
        @JsonProperty("max")
        val max: String?,
        @JsonProperty("min")
        val min: String?
)
