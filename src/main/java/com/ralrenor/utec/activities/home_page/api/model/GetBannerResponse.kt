package com.ralrenor.utec.activities.home_page.api.model

import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Reply of the home-page banner list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetBannerResponse(
    @JsonProperty("banner") val banner: List<Banner> = ArrayList()
) : RestResponse()
