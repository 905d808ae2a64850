/*
 * Wraps the list of search results under the payload key.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import com.ralrenor.utec.restObjects.RestResponse

import org.codehaus.jackson.annotate.JsonProperty

/**
 * payload defaults to null, so callers see null separately from an empty list.
 */
data class SearchSiteContactResponse(
        @JsonProperty("payload")
        val payload: List<SearchSiteContactPayload>? = null
) : RestResponse()
