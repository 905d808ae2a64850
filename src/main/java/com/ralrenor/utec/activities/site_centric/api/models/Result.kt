/*
 * Maps a response body holding a site list, a site count and user details, each of which may be
 * null.
 */
package com.ralrenor.utec.activities.site_centric.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class Result(
	@JsonProperty("sites") val sites: ArrayList<Site>?,
	@JsonProperty("sites_count") val sitesCount: Int?,
	@JsonProperty("user_details") val userDetails: ArrayList<UserDetail>?
)
