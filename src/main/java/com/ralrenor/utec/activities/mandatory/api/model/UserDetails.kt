/*
 * Holds one user's profile and house-project details as plain data, with each property tied by its
 * Jackson 1 annotation to a JSON key of the same name. Every property is nullable, so callers must
 * handle null for any field.
 */
package com.ralrenor.utec.activities.mandatory.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Only city, pinCode, plotLatitude and streetAddress are var and can change after construction.
 * Since equals and hashCode cover all properties, changing one alters both. Dates, plot sizes and
 * addresses stay unparsed strings, and mobile is a Long.
 */
data class UserDetails(
    @JsonProperty("dob") val dob: String?,
    @JsonProperty("houseBudget") val houseBudget: Int?,
    @JsonProperty("residentialAddress") val residentialAddress: ResidentialAddress?,
    @JsonProperty("adults") val adults: Int?,
    @JsonProperty("children") val children: Int?,
    @JsonProperty("city") var city: String?,
    @JsonProperty("completeAddress") val completeAddress: String?,
    @JsonProperty("email") val email: String?,
    @JsonProperty("floorCount") val floorCount: Int?,
    @JsonProperty("homeBuildingStage") val homeBuildingStage: String?,
    @JsonProperty("housePurpose") val housePurpose: String?,
    @JsonProperty("infant") val infant: Int?,
    @JsonProperty("landmark") val landmark: String?,
    @JsonProperty("memberCount") val memberCount: Int?,
    @JsonProperty("mobile") val mobile: Long?,
    @JsonProperty("pinCode") var pinCode: Int?,
    @JsonProperty("plotArea") val plotArea: String?,
    @JsonProperty("plotLatitude") var plotLatitude: Double?,
    @JsonProperty("plotLongitude") val plotLongitude: Double?,
    @JsonProperty("plotWidth") val plotWidth: String?,
    @JsonProperty("profession") val profession: String?,
    @JsonProperty("projectName") val projectName: String?,
    @JsonProperty("roleId") val roleId: Int?,
    @JsonProperty("roomsCount") val roomsCount: Int?,
    @JsonProperty("seniorCitizen") val seniorCitizen: Int?,
    @JsonProperty("streetAddress") var streetAddress: String?,
    @JsonProperty("userId") val userId: Int?,
    @JsonProperty("userName") val userName: String?,
    @JsonProperty("userType") val userType: String?
)
