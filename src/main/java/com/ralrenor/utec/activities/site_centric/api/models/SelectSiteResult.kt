/*
 * Maps the result body, where sites and user details are non-null lists but the count may be null.
 */
package com.ralrenor.utec.activities.site_centric.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class SelectSiteResult(
    @JsonProperty("sites") val sites: List<Site>,
    @JsonProperty("sites_count") val sitesCount: Int?,
    @JsonProperty("user_details") val userDetails: List<SelectSiteUserDetail>
)
