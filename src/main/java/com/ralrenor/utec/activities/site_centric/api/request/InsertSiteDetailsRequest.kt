/*
 * Mutable holder bundling address, family, site and user details with identifiers into one
 * RestRequest; every property defaults to null, so callers set only what they need.
 */
package com.ralrenor.utec.activities.site_centric.api.request

import com.ralrenor.utec.restObjects.RestRequest

/**
 * Data-class equality and copy cover all nine properties.
 */
data class InsertSiteDetailsRequest(

    var addressDetails: AddressDetails? = null,

    var epic_id: Int? = null,

    var id: Long? = null,

    var familyDetails: FamilyDetails? = null,

    var siteDetails: SiteDetails? = null,

    var site_name: String? = null,

    var type: String? = null,

    var userDetails: List<InsertSiteUserDetail>? = null,

    var language: String? = null

) : RestRequest() {

    override fun checkParameters() {
        TODO("Not yet implemented")
    }


}
