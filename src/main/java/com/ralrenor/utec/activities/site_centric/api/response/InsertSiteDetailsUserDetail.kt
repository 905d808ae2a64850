/*
 * Holds one user entry of a site-details response, mapping JSON keys through Jackson 1.x
 * annotations onto properties named exactly after those keys. Implementing Serializable lets
 * instances go through Java serialization.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Only role_id is non-nullable, so it is the one value every instance carries; the other eleven
 * properties may hold null.
 */
data class InsertSiteDetailsUserDetail(
        @JsonProperty("role_id")
        val role_id: Long,
        @JsonProperty("is_default")
        val is_default: Int?,
        @JsonProperty("mobile_number")
        val mobile_number: String?,
        @JsonProperty("name")
        val name: String?,
        @JsonProperty("profession")
        val profession: String?,
        @JsonProperty("site_contact_id")
        val site_contact_id: Long?,
        @JsonProperty("user_id")
        val user_id: Long?,
        @JsonProperty("user_sub_type")
        val user_sub_type: String?,
        @JsonProperty("user_sub_type_name")
        val user_sub_type_name: String?,
        @JsonProperty("user_type")
        val user_type: Long?,
        @JsonProperty("user_type_name")
        val user_type_name: String?,
        @JsonProperty("user_type_name_translated")
        val user_type_name_translated: String?
): Serializable
