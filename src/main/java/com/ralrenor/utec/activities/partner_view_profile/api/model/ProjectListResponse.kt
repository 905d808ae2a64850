package com.ralrenor.utec.activities.partner_view_profile.api.model

import com.ralrenor.utec.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

//////////////////////////////////////////
///////// Partner Project List Api
//////////////////////////////////////////
data class ProjectListResponse(@param:JsonProperty("result")val result: Result) :  RestResponse()
