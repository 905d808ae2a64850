/*
 * Carries a RestResponse body as a nullable Payload and integer status code, each bound to its
 * JSON key by Jackson.
 */
package com.ralrenor.utec.activities.mandatory.api

import com.ralrenor.utec.activities.mandatory.api.model.Payload
import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class MandatoryPageResponse
    (
    @JsonProperty("payload")
    val payload: Payload?,
    @JsonProperty("statusCode")
    val statusCode: Int?
): RestResponse()
