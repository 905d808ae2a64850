package com.ralrenor.utec.activities.site_centric.api.response

import com.google.gson.annotations.SerializedName
import com.ralrenor.utec.restObjects.RestResponse

/**
 * Response holding the list of user types.
 */
data class GetUserTypeListResponse
(

        @SerializedName("payload")
        val payload: List<GetUserTypeListPayload>? = null

) : RestResponse()
