/*
 * Holds the about section of a partner profile, mapped from JSON through Jackson's @JsonProperty
 * names. numberOfProjects and sizeOfProject are non-nullable, every other field may be null, and
 * languagesKnown and video are mutable.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import java.util.ArrayList

import org.codehaus.jackson.annotate.JsonProperty

data class About(
    @JsonProperty("email")
    val email: String? = "",
    @JsonProperty("experience")
    val experience: Experience?,
    @JsonProperty("languagesKnown")
    var languagesKnown: ArrayList<String>?,
    @JsonProperty("numberOfProjects")
    val numberOfProjects: NumberOfProjects,
    @JsonProperty("officeAddress")
    val officeAddress: OfficeAddress?,
    @JsonProperty("qualification")
    val qualification: String?,
    @JsonProperty("sizeOfProject")
    val sizeOfProject: SizeOfProject,
    @JsonProperty("typeOfProjects")
    val typeOfProjects: ArrayList<String>?,
    @JsonProperty("video")
    var video: String? = ""
)
