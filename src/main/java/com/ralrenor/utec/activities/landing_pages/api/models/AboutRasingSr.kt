/*
 * Holds a section's title, its step texts and a list of ExplainatoryVideo entries, each nullable
 * when absent.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class AboutRasingSr(
    @JsonProperty("explainatoryVideo") val explainatoryVideo: List<ExplainatoryVideo>?,
    @JsonProperty("stepToRaiseSr") val stepToRaiseSr: List<String>?,
    @JsonProperty("title") val title: String?
)
