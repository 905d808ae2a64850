package com.ralrenor.utec.activities.home_page.api.model

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * One service of a solutions category on the home page: its request type id and names (the
 * English name picks the screen to open, the translated one is shown), its icon and its SKU type
 * ("Bundle" services open as a bundle).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Service(
    @JsonProperty("service_request_id") val service_request_id: Int? = null,
    @JsonProperty("service_request_name") val service_request_name: String = "",
    @JsonProperty("service_category_name") val service_category_name: String? = null,
    @JsonProperty("service_translated_name") val service_translated_name: String? = null,
    @JsonProperty("service_icon") val service_icon: String? = null,
    @JsonProperty("sku_type") val sku_type: String? = null
) : Serializable
