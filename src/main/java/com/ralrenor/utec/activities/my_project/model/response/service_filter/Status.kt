/*
 * Read-only pair mapped by Jackson 1.x from the JSON keys requestStatus and translatedName.
 */
package com.ralrenor.utec.activities.my_project.model.response.service_filter

import org.codehaus.jackson.annotate.JsonProperty

data class Status (
	@JsonProperty("requestStatus") val requestStatus : String,
	@JsonProperty("translatedName") val translatedName : String
)
