/*
 * Extends RestResponse with one non-null result field bound to the JSON key "result".
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import com.ralrenor.utec.restObjects.RestResponse

import org.codehaus.jackson.annotate.JsonProperty

data class DownloadPdfResponse(
        @JsonProperty("result")
        val result: Result
) : RestResponse()
