/*
 * Holds the partner profile response as parsed from JSON, with each Kotlin property bound to its
 * JSON key by a Jackson 1.x @JsonProperty annotation. Lists of awards, projects and service groups
 * nest other model classes from this package.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every property except awardsCount is nullable, so callers must handle keys that are absent or
 * null. Being a data class, it also provides value equality and copy().
 */
data class Result (

	@JsonProperty("about") val about : About?,
	@JsonProperty("awardsCertificates") val awardsCertificates : ArrayList<AwardsCertificate>?,
	@JsonProperty("mobile") val mobile : String?,
	@JsonProperty("name") val name : String?,
	@JsonProperty("persona") val persona : String?,
	@JsonProperty("profilePhoto") val profilePhoto : String?,
	@JsonProperty("projects") val projects : ArrayList<Project>?,
	@JsonProperty("servicesOffered") val servicesOffered : ArrayList<ServicesOffered>?,
	@JsonProperty("totalProject") val totalProject : Long?,
	@JsonProperty("baseImageUrl") val baseImageUrl : String?,
	@JsonProperty("profileStatus") val profileStatus : String?,
	@JsonProperty("data") val data : Data?,
	@JsonProperty("awardsCount") val awardsCount : Long,
	@JsonProperty("fileUrl") val fileUrl : String?,
	@JsonProperty("s3BasePath") val s3BasePath : String?,
	@JsonProperty("resourcePath") val resourcePath : String?
)
