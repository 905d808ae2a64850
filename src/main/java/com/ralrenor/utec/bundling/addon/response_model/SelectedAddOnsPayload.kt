/*
 * Carries one vendor's selected add-on filters and shipping details as JSON, using Jackson 1.x
 * annotations for each key.
 */
package com.ralrenor.utec.bundling.addon.response_model

import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.ShippingDetails
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every field defaults to null, so missing keys stay null; vendor_id is fixed after construction,
 * while add_ons and shippingDetails can be reassigned.
 */
class SelectedAddOnsPayload (
    @JsonProperty("vendor_id")
    val vendor_id:Long? = null,
    @JsonProperty("add_ons")
    var add_ons: List<AddonServiceFilter>? = null,
    @JsonProperty("shippingDetails")
    var shippingDetails:ShippingDetails? = null
)
