/*
 * Wraps one bundle request id; checkParameters is empty, so no validation runs.
 */
package com.ralrenor.utec.activities.mandatory.api

import com.ralrenor.utec.restObjects.RestRequest

data class MandatoryPageRequest(

    val bundleRequestID: Int

) : RestRequest() {
    override fun checkParameters() {}
}
