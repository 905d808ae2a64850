/*
 * Models a landing-page response in which each JSON section maps onto one nullable field through
 * Jackson 1.x @JsonProperty names. Any section may arrive null, so callers must handle an absent
 * list or object instead of assuming an empty one.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Data-class equality, hashing and copy cover all eleven fields.
 */
data class Payload(
    @JsonProperty("aboutRasingSr")
    val aboutRasingSr: AboutRasingSr?,
    @JsonProperty("addOns")
    val addOns: List<AddOn>?,
    @JsonProperty("advantages")
    val advantages: List<Advantage>?,
    @JsonProperty("bannerFiles")
    val bannerFiles: List<BannerFile>?,
    @JsonProperty("baseImageUrl")
    val baseImageUrl: String?,
    @JsonProperty("faqs")
    val faqs: List<Faq>?,
    @JsonProperty("includedServices")
    val includedServices: List<IncludedServices>?,
    @JsonProperty("sampleDeliveryFiles")
    val sampleDeliveryFiles: List<SampleDeliveryFile>?,
    @JsonProperty("serviceInfo")
    val serviceInfo: ServiceInfo?,
    @JsonProperty("testimonials")
    val testimonials: List<Testimonial>?,
    @JsonProperty("recommendedPackages")
    val recommendedPackages: List<RecommendedPackage>?
)
