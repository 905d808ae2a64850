/*
 * Request pairing srId and platformId with a follow-up date and time held as strings.
 */
package com.ralrenor.utec.api.modal

import com.ralrenor.utec.restObjects.RestRequest

data class RescheduleRequest(
		val followUpDate: String,
		val followUpTime: String,
		val platformId: Int,
		val srId: Long
) : RestRequest() {
	override fun checkParameters() {
		TODO("Not yet implemented")
	}

}
