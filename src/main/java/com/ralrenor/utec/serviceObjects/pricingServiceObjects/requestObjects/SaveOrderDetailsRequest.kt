/*
 * Holds the fields for saving an order, from plot area and amount to vendor, add-on filters and
 * transaction type, as a RestRequest.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects

import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utec.restObjects.RestRequest

/**
 * All twelve fields are nullable with null defaults, so an instance can be built empty and filled
 * in field by field.
 */
data class SaveOrderDetailsRequest(
    var platformId: Int ?= null,
    var totalPlotArea: Double ?= null,
    var amount:  Double ?= null,
    var promoCodeId: Int  ?= null,
    var pincode: String ?= null,
    var floorCount: String ?= null,
    var userId: Long ?= null,
    var serviceRequestId: Long ?= null,
    var vendorId: Long ?= null,
    var addOnId: List<AddonServiceFilter> ?= null,
    var transactionType:  String ?= null,
    var refundReasonStr: String ?= null,
) : RestRequest() {
    override fun checkParameters() {
        TODO("Not yet implemented")
    }

}
