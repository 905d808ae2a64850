/*
 * Holds one site record read from JSON with the older Jackson (codehaus) annotations, each
 * property tied to its JSON key through @JsonProperty. The location fields and the selection flag
 * are var, so they can change after parsing; the rest are fixed once built.
 */
package com.ralrenor.utec.activities.site_centric.api.models

import java.io.Serializable
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Serializable works only if the nested SiteDetails and IhbColumn types are serializable too.
 * siteDetails is the only property with no null and no default, and isSelected starts false when
 * no value is given.
 */
data class Site(

    @JsonProperty("city")
    var city: String?,

    @JsonProperty("contact")
    val contact: Long?,

    @JsonProperty("creation_date")
    val creationDate: String?,

    @JsonProperty("first_name")
    val firstName: String?,

    @JsonProperty("ihbColumn")
    val ihbColumn: List<IhbColumn>?,

    @JsonProperty("landmark")
    val landmark: String?,

    @JsonProperty("last_name")
    val lastName: String?,

    @JsonProperty("last_update")
    val lastUpdate: String?,

    @JsonProperty("latitude")
    var latitude: Double?,

    @JsonProperty("longitude")
    var longitude: Double?,

    @JsonProperty("pincode")
    var pincode: Long?,

    @JsonProperty("siteDetails")
    val siteDetails: SiteDetails,

    @JsonProperty("site_id")
    val siteId: Long?,

    @JsonProperty("street_address")
    var streetAddress: String?,

    @JsonProperty("user_id")
    val userId: Int?,

    @JsonProperty("user_type")
    val userType: String?,

    @JsonProperty("state")
    var state: String?,

    @JsonProperty("plot_number")
    var plot_number: String?,

    @JsonProperty("isSelectedss")
    var isSelected: Boolean = false


) : Serializable
