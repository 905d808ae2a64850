/*
 * Extends RestResponse with a single non-null payload, which Jackson reads from the JSON key
 * payload.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model

import com.ralrenor.utec.restObjects.RestResponse

import org.codehaus.jackson.annotate.JsonProperty

data class GetEmpaneledVendorResponse(
    @JsonProperty("payload") var payload: GetEmpaneledVendorPayload
) : RestResponse()
