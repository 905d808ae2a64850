/*
 * Carries a nullable userId and a platformId that defaults to 2; checkParameters validates
 * nothing, so a null userId passes.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import com.ralrenor.utec.restObjects.RestRequest

class GetProjectsRequest(val userId : Long? ,val platformId: Int = 2) : RestRequest() {

    override fun checkParameters() {

    }
}
