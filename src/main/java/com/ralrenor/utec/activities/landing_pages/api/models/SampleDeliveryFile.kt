/*
 * Describes one sample delivery file by name, type, thumbnail and title, each bound by JSON key
 * and possibly null.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class SampleDeliveryFile(
    @JsonProperty("fileName")
    val fileName: String?,
    @JsonProperty("fileType")
    val fileType: String?,
    @JsonProperty("thumbnail")
    val thumbnail: String?,
    @JsonProperty("title")
    val title: String?
)
