/*
 * Holds a title and a list of Testimonial entries; baseImageUrl, unlike title, is nullable, so
 * readers must handle null.
 */
package com.ralrenor.utec.activities.landing_pages.modals

import com.ralrenor.utec.activities.landing_pages.api.models.Testimonial

data class TestimonialsData(
    val baseImageUrl: String?,
    val title: String,
    val testimonialsList: List<Testimonial>
)
