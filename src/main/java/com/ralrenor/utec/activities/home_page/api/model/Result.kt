package com.ralrenor.utec.activities.home_page.api.model

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * One solutions category of the service-bundle list: its translated name and its services.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Result(
    @JsonProperty("service_category_translated_name") val service_category_translated_name: String = "",
    @JsonProperty("services") val services: ArrayList<Service> = ArrayList()
) : Serializable
