/*
 * Advantage entry with a header, desciprtion text and file string, each nullable.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class Advantage(
    @JsonProperty("desciprtion") val desciprtion: String?,
    @JsonProperty("header") val header: String?,
    @JsonProperty("file") val file: String?
)
