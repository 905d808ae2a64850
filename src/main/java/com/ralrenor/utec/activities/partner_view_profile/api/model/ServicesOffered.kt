/*
 * Groups services under one category; each entry carries the category's fields plus its own
 * Service list.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * It shares categoryName, id, serviceLogo and translatedName with Service, but holds a services
 * list instead of a service name.
 */
data class ServicesOffered (

	@JsonProperty("category_name") val categoryName : String?,
	@JsonProperty("id") val id : Int?,
	@JsonProperty("serviceLogo") val serviceLogo : String?,
	@JsonProperty("services") val services : ArrayList<Service>?,
	@JsonProperty("translatedName") val translatedName : String?
)
