/*
 * Carries one user testimonial parsed from JSON; Jackson fills each nullable constructor argument
 * from its matching key.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

data class Testimonial(
    @param:JsonProperty("feedBack") val feedBack: String?,
    @param:JsonProperty("profilePicture") val profilePicture: String?,
    @param:JsonProperty("serviceRating") val serviceRating: String?,
    @param:JsonProperty("userName") val userName: String?,
)
