/*
 * Holds the optional filters for a user service statistics request: service type, numeric pincode,
 * user, coordinates and persona. As a plain class it compares by reference, not by field values.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects

import com.ralrenor.utec.restObjects.RestRequest

class GetUserServiceStatisticsRequest(

    var serviceTypeId: Long? = null,

    var pincode: Long? = null,

    var userId: Long? = null,

    var latitude: Double? = null,

    var longitude: Double? = null,

    var userPersona: String? = null

): RestRequest() {

  override fun checkParameters() {
    TODO("Not yet implemented")
  }

}
