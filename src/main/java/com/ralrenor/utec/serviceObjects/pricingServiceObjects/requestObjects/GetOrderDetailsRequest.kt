/*
 * Carries the inputs for an order-details pricing request as a RestRequest. Plot area and floor
 * count are strings, and add-ons are a list of AddonServiceFilter. Every field is nullable except
 * metricUnit, which has a default.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects

import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utec.restObjects.RestRequest

data class GetOrderDetailsRequest(

        var totalPlotArea: String? = null,

        var promoCodeId: Int? = null,

        var pincode: String? = null,

        var floorCount: String? = null,

        var userId: Long? = null,

        var srId: Long? = null,

        var vendorId: Long? = null,

        var metricUnit: String = "Rate_per_Sq_ft",

        var serviceRequestConfigId: Long? = null,

        var addOnId: List<AddonServiceFilter>? = null

) : RestRequest() {

  /**
   * Performs no checks, so callers must handle any field that is still null.
   */
  override fun checkParameters() {

  }
}
