/*
 * Request body whose type, userId and language fields Jackson writes under those same JSON keys.
 */
package com.ralrenor.utec.activities.partner_view_profile.api.model

import com.ralrenor.utec.restObjects.RestRequest
import org.codehaus.jackson.annotate.JsonProperty

//////////////////////////////////////////
///////// Partner Detail Api
//////////////////////////////////////////
data class PartnerProfileRequest(
    @param:JsonProperty("type") val type: String,
    @param:JsonProperty("userId") val userId: Long,
    @param:JsonProperty("language") val language: String) : RestRequest(){
    /**
     * Adds no checks, so every value passes parameter checking.
     */
    override fun checkParameters() {

    }
}
