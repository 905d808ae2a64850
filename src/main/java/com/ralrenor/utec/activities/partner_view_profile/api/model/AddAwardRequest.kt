/*
 * Request carrying a user id, with platformId defaulting to 2; checkParameters validates nothing.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import com.ralrenor.utec.restObjects.RestRequest

class AddAwardRequest(
    var userId: Long?,
    val platformId: Int = 2
) : RestRequest() {
    override fun checkParameters() {

    }
}
