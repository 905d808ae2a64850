/*
 * Pairs HomeCentres with a radius; Kotlin callers omitting arguments get an empty list and radius
 * 2.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class Center(
    @JsonProperty("centers") val centers: ArrayList<HomeCentres> = arrayListOf(),
    @JsonProperty("radius") val radius: Long = 2
)
