/*
 * Maps one user entry from snake_case JSON keys. The mobile number is held as a Long, so leading
 * zeros or a plus sign cannot be kept.
 */
package com.ralrenor.utec.activities.site_centric.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class SelectSiteUserDetail(
    @JsonProperty("first_name") val firstName: String?,
    @JsonProperty("last_name") val lastName: String?,
    @JsonProperty("mobile") val mobile: Long?,
    @JsonProperty("user_id") val userId: Int?,
    @JsonProperty("user_type") val userType: String?
)
