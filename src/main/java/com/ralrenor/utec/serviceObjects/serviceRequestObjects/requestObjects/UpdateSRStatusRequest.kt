/*
 * Carries two ids, a request type and a ticket status for a RestRequest; all four fields are
 * nullable and default to null.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.requestObjects

import com.ralrenor.utec.restObjects.RestRequest

data class UpdateSRStatusRequest(
        var serviceRequestId: Long? = null,
        var designRequestId :Long?=null,
        var requestType : String?=null,
        var ticketStatus: String?=null
): RestRequest() {


    override fun checkParameters() {
        TODO("Not yet implemented")
    }
}
