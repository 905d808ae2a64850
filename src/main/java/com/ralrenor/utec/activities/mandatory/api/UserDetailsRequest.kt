/*
 * Request object carrying a single mobile number.
 */
package com.ralrenor.utec.activities.mandatory.api

import com.ralrenor.utec.restObjects.RestRequest

data class UserDetailsRequest
    (
    val mobile: Long
): RestRequest() {
    override fun checkParameters() {
        TODO("Not yet implemented")
    }
}
