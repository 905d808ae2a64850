/*
 * Describes one banner file with its type, thumbnail and about text, all nullable.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class BannerFile(
    @JsonProperty("aboutBanner") val aboutBanner: String?,
    @JsonProperty("fileName") var fileName: String?,
    @JsonProperty("type") val type: String?,
    @JsonProperty("thumbnail") val thumbnail: String?
)
