/*
 * Describes one project as Jackson reads it from JSON through the annotated constructor. Every
 * field is nullable, so a key that is absent or null yields null instead of failing construction.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * floorCount, plotArea and completionYear are read as strings, while projectId and roomCount are
 * read as integers, and offeredServices and projectImages as lists.
 */
data class Project(
                   @param:JsonProperty("completionYear")
                   val completionYear: String?,
                   @param:JsonProperty("floorCount")
                   val floorCount: String?,
                   @param:JsonProperty("isProjectVerified")
                   val isProjectVerified: String?,
                   @param:JsonProperty("location")
                   val location: Location?,
                   @param:JsonProperty("offeredServices")
                   val offeredServices: ArrayList<OfferedServices>?,
                   @param:JsonProperty("plotArea")
                   val plotArea: String?,
                   @param:JsonProperty("projectId")
                   val projectId: Int?,
                   @param:JsonProperty("projectImages")
                   val projectImages: ArrayList<ProjectImage>?,
                   @param:JsonProperty("projectStatus")
                   val projectStatus: String?,
                   @param:JsonProperty("roomCount")
                   val roomCount: Int?,
                   @param:JsonProperty("title")
                   val title: String?)
