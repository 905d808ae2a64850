/*
 * Carries nullable search, location and paging values for selecting a site, sent as a RestRequest.
 */
package com.ralrenor.utec.activities.site_centric.api.models

import com.ralrenor.utec.restObjects.RestRequest

data class SelectSiteRequest(
    val associatedUser: Boolean?,
    val latitude: String?,
    val limit: Int?,
    val longitude: String?,
    val page: Int?,
    val searchValue: String?
) : RestRequest() {
    /**
     * Empty, so the parameter check accepts every value, including nulls.
     */
    override fun checkParameters() {

    }
}
