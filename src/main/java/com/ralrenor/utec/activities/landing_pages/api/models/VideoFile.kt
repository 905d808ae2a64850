/*
 * Maps one video entry from JSON by key, renaming video to fileName and videoHeader to
 * aboutBanner.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * All fields are non-null, so a missing or null key makes construction fail.
 */
data class VideoFile(
    @param:JsonProperty("video") val fileName : String,
    @param:JsonProperty("thumbnail") val  thumbNail : String,
    @param:JsonProperty("videoHeader") val aboutBanner: String,
    @param:JsonProperty("type") val type: String,
)
