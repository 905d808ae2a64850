/*
 * Response holding a single Payload and an integer status code read from JSON.
 */
package com.ralrenor.utec.api.modal

import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class ExpertCatrgoryResponse (
	@JsonProperty("payload") val payload : Payload,
	@JsonProperty("statusCode") val statusCode : Int
) : RestResponse()
