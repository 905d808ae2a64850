/*
 * Holds a language and a service id for a RestRequest.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import com.ralrenor.utec.restObjects.RestRequest

data class LandingPageRequest(val language: String, val service_id: Int) : RestRequest() {
    /**
     * Leaves both values unchecked.
     */
    override fun checkParameters() {

    }
}
