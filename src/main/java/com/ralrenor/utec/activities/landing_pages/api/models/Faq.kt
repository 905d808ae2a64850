/*
 * One question and its answer, each held as a nullable string.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class Faq(
    @JsonProperty("answer") val answer: String?,
    @JsonProperty("question") val question: String?
)
