/*
 * Mutable request that defaults persona to IHB; pincode and serviceId stay null until assigned.
 */
package com.ralrenor.utec.api.modal

import com.ralrenor.utec.restObjects.RestRequest

data class ServiceRequest (
	var persona : String = "IHB",
	var pincode : Long?  = null,
	var serviceId: List<Long>? = null
) : RestRequest() {
	override fun checkParameters() {
		TODO("Not yet implemented")
	}

}
