/*
 * Binds a user record whose JSON keys are snake_case onto camelCase properties, all nullable;
 * unlike SiteDetails it is not Serializable.
 */
package com.ralrenor.utec.activities.site_centric.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class UserDetail(
    @JsonProperty("first_name") val firstName: String?,
    @JsonProperty("last_name") val lastName: String?,
    @JsonProperty("mobile") val mobile: Long?,
    @JsonProperty("user_id") val userId: Int?,
    @JsonProperty("user_type") val userType: String?
)
