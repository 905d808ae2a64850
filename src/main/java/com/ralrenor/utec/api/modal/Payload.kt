/*
 * Holds payload fields from JSON; only mcl_vehicle_id is non-nullable, and key catagoryList fills
 * categoryList.
 */
package com.ralrenor.utec.api.modal

import org.codehaus.jackson.annotate.JsonProperty

data class Payload (
	@JsonProperty("id") val id : Int?,
	@JsonProperty("isAvailable") val isAvailable : Int?,
	@JsonProperty("catagoryList") val categoryList : List<Catagory>?,
	@JsonProperty("mcl_vehicle_id") val mcl_vehicle_id: Int
)
