/*
 * Holds one site record that Jackson 1 (the org.codehaus annotations) builds from JSON, binding
 * each property to the exact key in its @JsonProperty, with address, family, site, stage and user
 * details nested inside.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every property is nullable, so a key missing from the JSON is left null; only site_name is a var
 * that can be reassigned after parsing, and Serializable lets the whole record be passed as one
 * value.
 */
data class InsertSiteDetailsPayload(
    @JsonProperty("addressDetails")
    val addressDetails: InsertSiteDetailsAddressDetails?,
    @JsonProperty("epic_id")
    val epic_id: Int?,
    @JsonProperty("familyDetails")
    val familyDetails: InsertSiteDetailsFamilyDetails?,
    @JsonProperty("home_building_stage")
    val home_building_stage: String?,
    @JsonProperty("id")
    val id: Int?,
    @JsonProperty("siteDetails")
    val siteDetails: InsertSiteDetailsSiteDetails?,
    @JsonProperty("site_name")
    var site_name: String?,
    @JsonProperty("stageDetails")
    val stageDetails: List<InsertSiteDetailsStageDetail>?,
    @JsonProperty("userDetails")
    val userDetails: List<InsertSiteDetailsUserDetail>?,

    @JsonProperty("isDefault")
    val isDefault:Boolean?,

    @JsonProperty("stage_name_translated")
    val stage_name_translated:String?

) : Serializable
