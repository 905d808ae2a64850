/*
 * Response holding a list of Payload records and an integer status code read from JSON.
 */
package com.ralrenor.utec.api.modal

import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class ServiceResponse (
	@JsonProperty("payload") val payload : List<Payload>,
	@JsonProperty("statusCode") val statusCode : Int
) : RestResponse()
