package com.ralrenor.utec.activities.home_page.api.model

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * One slide of the home-page banner carousel: its picture (the poster of a video slide), its video
 * when it is a video slide, and the app link a tap on it opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Banner(
    @JsonProperty("bannerImage") val bannerImage: String? = null,
    @JsonProperty("bannerVideo") val bannerVideo: String? = null,
    @JsonProperty("bannerLink") val bannerLink: String? = null
) : Serializable
