/*
 * A REST request whose only data is one service request id.
 */
package com.ralrenor.utec.api.modal

import com.ralrenor.utec.restObjects.RestRequest

data class VechileRequest(
    val serviceRequestId:Int,
    ):RestRequest() {
    override fun checkParameters() {
        TODO("Not yet implemented")
    }
}
