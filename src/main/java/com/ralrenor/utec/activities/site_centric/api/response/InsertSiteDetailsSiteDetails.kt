/*
 * Carries a site's plot and building measurements and its sales attributes, parsed from the
 * siteDetails key of a payload record.
 */
package com.ralrenor.utec.activities.site_centric.api.response

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Numeric-looking values such as floor_count and plot_area arrive as nullable strings;
 * type_of_project is the only field read as an Int.
 */
data class InsertSiteDetailsSiteDetails(
    @JsonProperty("floor_count")
    val floor_count: String?,
    @JsonProperty("plot_area")
    val plot_area: String?,
    @JsonProperty("plot_width")
    val plot_width: String?,
    @JsonProperty("plot_shape")
    val plot_shape: String?,
    @JsonProperty("roof_area")
    val roof_area: String?,
    @JsonProperty("sales_segment")
    val sales_segment: String?,
    @JsonProperty("site_type")
    val site_type: String?,
    @JsonProperty("total_built_up_area")
    val total_built_up_area: String?,
    @JsonProperty("type_of_project")
    val type_of_project: Int?
) : Serializable
