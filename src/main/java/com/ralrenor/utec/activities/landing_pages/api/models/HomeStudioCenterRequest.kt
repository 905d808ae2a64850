/*
 * Carries a latitude and longitude, as doubles, inside a RestRequest subclass.
 */
package com.ralrenor.utec.activities.landing_pages.api.models

import com.ralrenor.utec.restObjects.RestRequest

data class HomeStudioCenterRequest(val latitude: Double, val longitude: Double) : RestRequest() {
    /**
     * Does no checking, so any pair of coordinates passes.
     */
    override fun checkParameters() {

    }
}
