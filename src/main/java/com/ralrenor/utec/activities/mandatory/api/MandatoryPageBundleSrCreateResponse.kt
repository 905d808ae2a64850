/*
 * Holds a nullable payload and status code, each bound to its same-named JSON key through
 * org.codehaus Jackson annotations.
 */
package com.ralrenor.utec.activities.mandatory.api

import com.ralrenor.utec.activities.mandatory.api.model.Payload
import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class MandatoryPageBundleSrCreateResponse(

    @JsonProperty("payload")
    val payload: Payload?,

    @JsonProperty("statusCode")
    val statusCode: Int?

) : RestResponse()
