/*
 * Carries one site's details between JSON and Kotlin through Jackson 1.x annotations: each
 * property binds to the key named in its JsonProperty, and every property is nullable, so an
 * absent key leaves null.
 */
package com.ralrenor.utec.activities.site_centric.api.models

import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * Areas, floor count and plot width are held as strings, and only the two ids are Int. Sales
 * segment, site type and project type cannot be changed once built.
 */
data class SiteDetails(
    @JsonProperty("buildUpArea") var buildUpArea: String?,
    @JsonProperty("floorCount") var floorCount: String?,
    @JsonProperty("plotArea") var plotArea: String?,
    @JsonProperty("plotShape") var plotShape: String?,
    @JsonProperty("plotWidth") var plotWidth: String?,
    @JsonProperty("roofArea") var roofArea: String?,
    @JsonProperty("salesSegment") val salesSegment: String?,
    @JsonProperty("siteName") var siteName: String?,
    @JsonProperty("siteType") val siteType: String?,
    @JsonProperty("stageOfConstruction") var stageOfConstruction: String?,
    @JsonProperty("stageOfConstructionId") var stageOfConstructionId: Int?,
    @JsonProperty("typeOfProject") val typeOfProject: String?,
    @JsonProperty("typeOfProjectId") val typeOfProjectId: Int?
): Serializable
