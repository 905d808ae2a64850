/*
 * Holds feedback fields bound to JSON by their JsonProperty keys; each is nullable and defaults to
 * null, and the class is Java Serializable.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data

import java.io.Serializable
import org.codehaus.jackson.annotate.JsonProperty

class FeedBackDetails(
        @JsonProperty("showFeedback") var showFeedback: Boolean?=null,
        @JsonProperty("feedbackComment") var feedbackComment: String?=null,
        @JsonProperty("feedbackRating") var feedbackRating: Int?=null,
        @JsonProperty("feedbackRatingReason") var feedbackRatingReason: String?=null

) : Serializable
