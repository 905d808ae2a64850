/*
 * Holds a new promo code request whose requestType is a nullable Long, unlike
 * GetPromoCodeRequest's String.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects

import com.ralrenor.utec.restObjects.RestRequest

data class NewPromoCodeRequest(

        var requestType: Long? = null,

        var totalAmount: Long = 0,

        var persona: String? = null,

        var pincode: Long = 0

) : RestRequest() {

  /**
   * Performs no checks, so the default zero amount and pincode pass through unchanged.
   */
  override fun checkParameters() {

  }

}
