/*
 * Holds a project size range as a minimum and a maximum.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Both bounds are nullable Strings, so any numeric comparison needs parsing first.
 */
data class SizeOfProject (

	@JsonProperty("max") val max : String?,
	@JsonProperty("min") val min : String?
)
