/*
 * Same shape as MandatoryPageResponse: a nullable Payload and status code, each bound to its
 * matching JSON key.
 */
package com.ralrenor.utec.activities.mandatory.api

import com.ralrenor.utec.activities.mandatory.api.model.Payload
import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class UserDetailsResponse
    (
    @JsonProperty("payload")
    val payload: Payload?,
    @JsonProperty("statusCode")
    val statusCode: Int?
): RestResponse()
