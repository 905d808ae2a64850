/*
 * Holds a promo code request: a string request type and a whole-number total amount, both
 * nullable.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects

import com.ralrenor.utec.restObjects.RestRequest

data class GetPromoCodeRequest(

        var requestType: String? = null,

        var totalAmount: Long? = null

) : RestRequest() {

  override fun checkParameters() {
    TODO("Not yet implemented")
  }
}
