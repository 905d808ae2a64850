/*
 * Carries a list of NewPromoCodeResult entries as a nullable payload on a RestResponse.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects

import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.NewPromoCodeResult

class NewPromoCodeResponse(var payload: List<NewPromoCodeResult>? = null): RestResponse(){
}
