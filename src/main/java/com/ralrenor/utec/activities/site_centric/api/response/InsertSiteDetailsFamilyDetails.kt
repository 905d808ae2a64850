/*
 * Carries a household's member counts by age group as a Serializable value object mapped to JSON
 * keys through Jackson annotations.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * All five counts are nullable with no defaults; member_count is stored as given, not computed
 * from the others.
 */
data class InsertSiteDetailsFamilyDetails(

        @JsonProperty("adults")
        val adults: Int?,

        @JsonProperty("children")
        val children: Int?,

        @JsonProperty("infant")
        val infant: Int?,

        @JsonProperty("member_count")
        val member_count: Int?,

        @JsonProperty("senior_citizen")
        val senior_citizen: Int?

) : Serializable
