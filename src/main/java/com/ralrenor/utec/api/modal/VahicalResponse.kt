/*
 * Carries a REST reply's payload list and status code, read by Jackson, under the RestResponse
 * base.
 */
package com.ralrenor.utec.api.modal

import com.ralrenor.utec.restObjects.RestResponse

import org.codehaus.jackson.annotate.JsonProperty

data class VahicalResponse(
    @JsonProperty("payload")
    val payload: List<Payload>,
    @JsonProperty("statusCode")
    val statusCode: Int
): RestResponse()
