/*
 * Pairs a nullable list of SaveOrderDetailsResult with RestResponse; as a data class, its equals,
 * hashCode and copy use payload only.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects

import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.SaveOrderDetailsResult
import org.codehaus.jackson.annotate.JsonProperty

data class SaveOrderDetailsResponse(@JsonProperty("payload") var payload: List<SaveOrderDetailsResult>?) :
        RestResponse()
