/*
 * A video entry with header, video and thumbnail strings, as listed by AboutRasingSr.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class ExplainatoryVideo(
    @JsonProperty("thumbnail") val thumbnail: String?,
    @JsonProperty("video") val video: String?,
    @JsonProperty("videoHeader") val videoHeader: String?
)
