/*
 * Carries a service request's chosen add-ons and shipping details, with JSON names fixed by
 * Jackson annotations.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects

import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utec.restObjects.RestRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.ShippingDetails

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A plain class with no generated equality. serviceRequestId is the only non-nullable field, and
 * addOns is the only one with a default.
 */
class SaveSelectedAddOnsRequest(
        @JsonProperty("serviceRequestId") var serviceRequestId:Long,
        @JsonProperty("vendorId")var vendorId:Long?,
        @JsonProperty("addOns") var addOns: List<AddonServiceFilter>? = null,
        @JsonProperty("shippingDetails") var shippingDetails: ShippingDetails?
): RestRequest(){
    /**
     * Leaves every field unchecked.
     */
    override fun checkParameters() {

    }

}
