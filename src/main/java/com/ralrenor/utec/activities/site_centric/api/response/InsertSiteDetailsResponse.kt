/*
 * Wraps the list of site records parsed from the reply's payload key, on top of the shared
 * RestResponse fields.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import com.ralrenor.utec.restObjects.RestResponse

import org.codehaus.jackson.annotate.JsonProperty

data class InsertSiteDetailsResponse(
        @JsonProperty("payload")
        val payload: List<InsertSiteDetailsPayload>?
) : RestResponse()
