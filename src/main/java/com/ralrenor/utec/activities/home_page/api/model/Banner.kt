package com.ralrenor.utec.activities.home_page.api.model

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * One slide of the home-page banner carousel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Banner(
    @JsonProperty("bannerImage") val bannerImage: String? = null
) : Serializable
