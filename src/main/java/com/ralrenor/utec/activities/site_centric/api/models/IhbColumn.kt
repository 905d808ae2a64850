/*
 * Holds one Jackson-mapped record of contact, name, persona and user id, and is Serializable so
 * Java serialization can write it.
 */
package com.ralrenor.utec.activities.site_centric.api.models

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonProperty

data class IhbColumn(
	@JsonProperty("contact") val contact: String?,
	@JsonProperty("name") val name: String?,
	@JsonProperty("persona") val persona: String?,
	@JsonProperty("userId") val userId: Long?
) : Serializable
