/*
 * Wraps a nullable SelectSiteResult read from the JSON key "result".
 */
package com.ralrenor.utec.activities.site_centric.api.models

import com.ralrenor.utec.restObjects.RestResponse

import org.codehaus.jackson.annotate.JsonProperty

data class SelectSiteResponse(
    @JsonProperty("result") val result: SelectSiteResult?
) : RestResponse()
