/*
 * Binds one recommended-package entry from JSON. Every field, including the numeric packageId, is
 * nullable, so a missing key leaves null.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class RecommendedPackage(
    @JsonProperty("packageIcon")
    val packageIcon: String?,
    @JsonProperty("packageId")
    val packageId: Int?,
    @JsonProperty("packageName")
    val packageName: String?,
    @JsonProperty("translatedPackageName")
    val translatedPackageName: String?
)
