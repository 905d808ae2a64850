/*
 * Holds the inputs for a promo-code pricing lookup as nullable strings that default to null, so
 * callers can set any subset.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects

import com.ralrenor.utec.restObjects.RestRequest

data class NewPromocodeDetailsRequest(
    var presentServiceReqStage: String? = null,
    var totalMetric: String? = null,
    var metricUnit: String? = null,
    var promoCodeId: String? = null,
    var lastCompletedServiceStage: String? = null,
    var pincode: String? = null,
    var floorCount: String? = null,
) : RestRequest() {
    /**
     * Checks nothing, so promoCodeId and every other field may arrive null.
     */
    override fun checkParameters() {
    }


}
