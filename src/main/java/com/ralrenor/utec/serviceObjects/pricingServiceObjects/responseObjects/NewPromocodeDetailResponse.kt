/*
 * Wraps one NewPromocodeDetailResult in a RestResponse; result stays null unless given, since its
 * only constructor argument defaults to null.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects

import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromocodeDetailResult

class NewPromocodeDetailResponse(
        var result:NewPromocodeDetailResult? = null
): RestResponse()
