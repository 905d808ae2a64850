/*
 * Response whose payload is an untyped list, alongside an integer status code read from JSON.
 */
package com.ralrenor.utec.api.modal

import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class RescheduleResponse (
		@JsonProperty("payload") val payload : List<Any>,
		@JsonProperty("statusCode") val statusCode : Int
) : RestResponse()
