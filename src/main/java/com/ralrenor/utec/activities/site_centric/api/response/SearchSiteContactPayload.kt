/*
 * Describes one contact returned by a site contact search, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every property defaults to null; mobileNumber is a Long here, whereas
 * InsertSiteDetailsUserDetail keeps it as a String.
 */
data class SearchSiteContactPayload(
        @JsonProperty("mobile_number")
        val mobileNumber: Long? = null,
        @JsonProperty("name")
        val name: String? = null,
        @JsonProperty("profession")
        val profession: String? = null,
        @JsonProperty("sub_type")
        val subType: String? = null,
        @JsonProperty("type")
        val type: Int? = null,
        @JsonProperty("user_id")
        val userId: Long? = null,
        @JsonProperty("user_type_name")
        val userTypeName: String? = null
)
