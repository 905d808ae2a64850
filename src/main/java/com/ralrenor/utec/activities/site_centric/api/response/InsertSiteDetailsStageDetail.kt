/*
 * Describes one stage of a site: its stage_name, its epic_id, and creation_date kept as an
 * unparsed string.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonProperty

data class InsertSiteDetailsStageDetail(
    @JsonProperty("creation_date")
    val creation_date: String?,
    @JsonProperty("epic_id")
    val epic_id: Int?,
    @JsonProperty("stage_name")
    val stage_name: String?
) : Serializable
