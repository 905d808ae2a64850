/*
 * Describes one service that a partner offers, with the snake_case key category_name mapped to
 * categoryName.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * All five properties are nullable, so a service entry with missing keys still maps.
 */
data class Service (

	@JsonProperty("category_name") val categoryName : String?,
	@JsonProperty("id") val id : Int?,
	@JsonProperty("service") val service : String?,
	@JsonProperty("serviceLogo") val serviceLogo : String?,
	@JsonProperty("translatedName") val translatedName : String?
)
