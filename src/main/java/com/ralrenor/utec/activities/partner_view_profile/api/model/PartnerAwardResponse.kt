/*
 * Extends RestResponse with one non-null result bound to the JSON key "result", the same shape as
 * DownloadPdfResponse.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import com.ralrenor.utec.restObjects.RestResponse

import org.codehaus.jackson.annotate.JsonProperty

data class PartnerAwardResponse(
        @JsonProperty("result")
        val result: Result
) : RestResponse()
